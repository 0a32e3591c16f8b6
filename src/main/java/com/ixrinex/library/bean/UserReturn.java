/*
 * Holds a type 0 payload. Sex, age, height and weight are single unsigned bytes at offsets 0 to 3,
 * and stepSize is the u16 at offsets 4 to 5, so the payload needs at least 6 bytes.
 */
package com.ixrinex.library.bean;

/** Payload of the watch protocol (see command/ReceiveCommandParse for its wire layout). */
public class UserReturn {

    private int sex;
    private int age;
    /**
     * Height and weight are each read from one byte, so neither can exceed 255.
     */
    private int height;
    private int weight;
    /**
     * Little-endian, so bytes 0x46 0x00 give 70.
     */
    private int stepSize;

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public int getStepSize() {
        return stepSize;
    }

    public void setStepSize(int stepSize) {
        this.stepSize = stepSize;
    }

    @Override
    public String toString() {
        return "UserReturn{sex=" + sex + ", age=" + age + ", height=" + height + ", weight=" + weight + ", stepSize=" + stepSize + "}";
    }
}
