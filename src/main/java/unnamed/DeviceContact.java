/*
 * Mutable holder for one contact: its name, phone number, its position and the total count. These
 * are exposed both as public fields and through plain getters and setters, and nothing checks that
 * index stays below total.
 */
package unnamed;

public class DeviceContact {
    public int total;  //联系人总数
    public int index;  //当前联系人索引
    public String name;    //联系人姓名
    public String phoneNum;    //联系人电话号码

    public int getTotal() {
        return total;
    }

    public String getName() {
        return name;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    @Override
    public String toString() {
        // The label reads DeviceContacts, and null fields print as null.
        return "DeviceContacts{" +
                "total=" + total +
                ", index=" + index +
                ", name=" + name +
                ", phoneNum=" + phoneNum +
                '}';
    }
}
