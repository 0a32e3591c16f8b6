/*
 * Stand-in watch: a plain device that takes the place of the physical smartwatch. It is not the maker's firmware
 * and holds no canned answers: it keeps what it was given (battery, versions, feature flags, health records,
 * sport sessions) and what the app wrote to it (settings, time, pushed files), and answers each frame the app
 * writes with replies computed from those, in the watch's wire format ([0x9E][sum][hdr][type][len u16][payload],
 * see com.ixrinex.library.command.ReceiveCommandParse). Tests and the start attach it to Robolectric's Bluetooth
 * (the app scans it, connects over GATT and exchanges frames on the real characteristics).
 */
package standin.watch;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class StandInWatch {

    public final String address;
    public final String name;
    public int battery = 80;
    public int serialNumber = 1;
    public int pactVersion = 0x1C;
    public int[] firmwareVersion = {1, 0, 2, 7};
    public int[] uiVersion = {1, 0, 3};
    /**
     * Feature flags sent in the bind reply. functionConfig: bits 0-2 steps/distance/calories, bit 1 with bit 28 the
     * Device tab's blood-pressure measurement, bit 6 the Mine tab's WeChat row and bit 27 its QR-code row (both on a
     * zh-CN phone), bit 7 the drink reminder (style 1: sport data), bit 9 the units row, bit 13 sleep, bit 16 watch
     * faces (style 1: period reminder), bit 17 the screen-on time row, bit 18 more dials, bit 19 heart rate and the
     * temperature entry, bit 21 contacts. Bits 15 (hides the page option, style 1's alarm) and 30 (hides
     * raise-to-wake) are clear. functionConfig1: bits 11-13 blood sugar, uric acid and blood fat records, bit 21
     * boot animation, bit 22 wallet, bit 23 business card.
     */
    public int functionConfig = 0x182F22C7;
    public int functionConfig1 = 0x00E03800;
    public boolean bound;
    public long clockSeconds;
    /** The last payload written for each setting type (answers later "get" requests for that type). */
    public final Map<Integer, byte[]> settings = new HashMap<>();
    public final List<byte[]> files = new ArrayList<>();
    /** Room left for pushed files: a file larger than this is refused (0xF0 state 1). */
    public int freeSpace = 4 << 20;
    public final List<Integer> received = new ArrayList<>();
    /** The phone book: contact payloads ([index][total][name length][name][number length][number]) in order. */
    public final List<byte[]> contacts = new ArrayList<>();
    /**
     * What the wearer's body reads now (temperature in hundredths of a degree); a measurement (0x2A, 0x33) answers
     * it, 0 = not worn: nothing comes back.
     */
    public int heartRate;
    public int systolic;
    public int diastolic;
    public int oxygen;
    public int temperature;

    /** type -> day (yymmdd) -> entry bytes. */
    private final Map<Integer, TreeMap<Integer, ByteArrayOutputStream>> records = new HashMap<>();
    /** Per sport session: its record (46), heart-rate samples (47), pace per km (48) and per mile (49). */
    private final List<byte[][]> sports = new ArrayList<>();
    private final ByteArrayOutputStream incoming = new ByteArrayOutputStream();
    private int incomingLength;
    private int sequence;
    private byte[] file;
    private int fileReceived;
    private final ByteArrayOutputStream block = new ByteArrayOutputStream();

    public StandInWatch(String address, String name) {
        this.address = address;
        this.name = name;
        // its dial set: 3 dials, the first shown, the third editable with a 48 x 48 picture; 4 market dials of
        // type 2 (its pictures are small so that pushes stay short)
        settings.put(0x19, new byte[]{3, 0});
        settings.put(0x1A, concat(le(0b100, 2), le(0, 2), le(48, 2), le(48, 2)));
        settings.put(0x1C, new byte[]{2, 4, 1, 0});
        // the pages it can show (function word, count, page numbers), all shown
        settings.put(0x0C, concat(le(0, 4), new byte[]{5, 1, 2, 3, 4, 5}));
        // its sport modes: walk, run, cycle
        settings.put(0x1E, new byte[]{1, 2, 3});
        // QR-code kinds it shows: [on][width u16][height u16] for WeChat pay, Alipay, health code, WeChat card
        settings.put(0x11, concat(new byte[]{1}, le(60, 2), le(60, 2), new byte[]{1}, le(60, 2), le(60, 2),
                new byte[]{1}, le(50, 2), le(50, 2), new byte[]{0}, le(0, 2), le(0, 2)));
        // boot-animation picture size
        settings.put(0x8A, concat(le(64, 2), le(48, 2)));
        // QR-bind kinds it takes (0x47): wallet WeChat and Alipay (0x09), business card WeChat and QQ (0x03)
        settings.put(0x47, concat(le(0x0903, 2), new byte[]{1, 1, 0}));
    }

    public void addSteps(int year, int month, int day, int minute, int steps, int time, int distance, int calories) {
        record(34, year, month, day, le(minute, 2), new byte[]{1}, le(steps, 4), le(time, 2), le(distance, 2),
                le(calories, 2));
    }

    public void addSleep(int year, int month, int day, int minute, int mode) {
        record(35, year, month, day, le(minute, 2), new byte[]{(byte) mode});
    }

    public void addHeartRate(int year, int month, int day, int minute, int bpm) {
        record(36, year, month, day, le(minute, 2), new byte[]{(byte) bpm});
    }

    public void addBloodPressure(int year, int month, int day, int minute, int high, int low) {
        record(37, year, month, day, le(minute, 2), new byte[]{(byte) high, (byte) low});
    }

    public void addOxygen(int year, int month, int day, int minute, int value) {
        record(38, year, month, day, le(minute, 2), new byte[]{(byte) value});
    }

    /** A temperature at a second of the day, in hundredths of a degree (36.5 = 3650). */
    public void addTemperature(int year, int month, int day, int second, int hundredthsOfDegree) {
        record(50, year, month, day, le(second, 4), le(hundredthsOfDegree, 2));
    }

    public void addBloodSugar(int year, int month, int day, int minute, int value) {
        record(54, year, month, day, le(minute, 2), le(value, 2));
    }

    public void addUricAcid(int year, int month, int day, int minute, int value) {
        record(55, year, month, day, le(minute, 2), le(value, 2));
    }

    /** Blood fat in hundredths of mmol/L: total cholesterol, triglyceride, HDL and LDL cholesterol. */
    public void addBloodFat(int year, int month, int day, int minute, int cholesterol, int triglyceride,
                            int highDensity, int lowDensity) {
        record(56, year, month, day, le(minute, 2), le(cholesterol, 2), le(triglyceride, 2), le(highDensity, 2),
                le(lowDensity, 2));
    }

    /**
     * A sport session: its figures, the seconds each whole kilometre took and the heart rate of each minute. The
     * watch sends the record (46), the heart rates (47), the pace per km (48) and per mile (49), each pace list
     * ending with the session's average.
     */
    public void addSport(int mode, long startSeconds, long endSeconds, int steps, int distance, int calories,
                         int avgHeartRate, int maxHeartRate, int[] kmSeconds, int[] minuteHeartRates) {
        int duration = (int) (endSeconds - startSeconds);
        int kmTime = distance == 0 ? 0 : (int) ((long) duration * 1000 / distance);
        byte[] start = le((int) startSeconds, 4);
        ByteArrayOutputStream hr = new ByteArrayOutputStream();
        for (int i = 0; i < minuteHeartRates.length; i++) {
            hr.write(le(i * 60, 2), 0, 2);
            hr.write(minuteHeartRates[i]);
        }
        ByteArrayOutputStream km = new ByteArrayOutputStream();
        ByteArrayOutputStream mile = new ByteArrayOutputStream();
        for (int seconds : kmSeconds) {
            km.write(le(seconds, 2), 0, 2);
            mile.write(le(seconds * 1609 / 1000, 2), 0, 2);
        }
        km.write(le(kmTime, 2), 0, 2); // each pace list ends with the session's average
        mile.write(le(kmTime * 1609 / 1000, 2), 0, 2);
        sports.add(new byte[][]{concat(new byte[]{(byte) mode}, start, le((int) endSeconds, 4), le(duration, 4),
                le(steps, 4), le(distance, 4), le(calories, 4), le(duration, 4),
                le(duration == 0 ? 0 : distance * 36 / duration, 2), le(kmTime, 2), le(kmTime * 1609 / 1000, 2),
                le(steps == 0 ? 0 : distance * 100 / steps, 2), new byte[]{(byte) avgHeartRate, (byte) maxHeartRate}),
                concat(start, hr.toByteArray()), concat(start, km.toByteArray()), concat(start, mile.toByteArray())});
    }

    /** One write on the command characteristic (frames may span several writes); answers the frames to notify. */
    public synchronized List<byte[]> onWrite(byte[] chunk) {
        List<byte[]> replies = new ArrayList<>();
        if (incoming.size() == 0) {
            if (chunk.length < 6 || chunk[0] != (byte) 0x9E) {
                return replies;
            }
            incomingLength = 6 + (chunk[4] & 0xFF | (chunk[5] & 0xFF) << 8);
        }
        incoming.write(chunk, 0, chunk.length);
        if (incoming.size() >= incomingLength) {
            byte[] frame = incoming.toByteArray();
            incoming.reset();
            answer(frame, replies);
        }
        return replies;
    }

    /** One write on the OTA characteristic: a piece of a file block ([index u16][data]). */
    public synchronized List<byte[]> onOtaWrite(byte[] chunk) {
        List<byte[]> replies = new ArrayList<>();
        if (file == null) {
            return replies;
        }
        block.write(chunk, 0, chunk.length);
        int expected = 2 + Math.min(200, file.length - fileReceived);
        if (block.size() >= expected) {
            byte[] b = block.toByteArray();
            block.reset();
            System.arraycopy(b, 2, file, fileReceived, b.length - 2);
            fileReceived += b.length - 2;
            replies.add(frame(0xF1, new byte[]{b[0], b[1]}));
            if (fileReceived == file.length) {
                files.add(file);
                freeSpace -= file.length;
                file = null;
                replies.add(frame(0xF2, new byte[]{0}));
            }
        }
        return replies;
    }

    private void answer(byte[] frame, List<byte[]> replies) {
        int sum = 0;
        for (int i = 2; i < frame.length; i++) {
            sum += frame[i];
        }
        if ((byte) sum != frame[1]) {
            return;
        }
        int type = frame[3] & 0xFF;
        boolean request = (frame[2] & 0x80) != 0;
        byte[] p = new byte[frame.length - 6];
        System.arraycopy(frame, 6, p, 0, p.length);
        received.add(type);
        switch (type) {
            case 0x60: // bind: the clock in seconds at bytes 1-4
                clockSeconds = u32(p, 1);
                bound = true;
                replies.add(frame(0x61, concat(new byte[]{0}, le(functionConfig, 4), le(functionConfig1, 4),
                        le(serialNumber, 2), new byte[]{(byte) pactVersion}, bytes(firmwareVersion), bytes(uiVersion))));
                return;
            case 0x62: // unbind
                bound = false;
                replies.add(ack(type));
                return;
            case 0x20: // sync mask: ready to send
                replies.add(frame(33, new byte[]{1}));
                return;
            case 0x29: // data request [type][content]
                int what = p[0] & 0xFF;
                if (what == 128) {
                    replies.add(frame(39, new byte[]{(byte) battery}));
                    return;
                }
                int[] types = {34, 35, 36, 37, 38, 50};
                for (int bit = 0; bit < types.length; bit++) {
                    if ((what & (1 << bit)) != 0) {
                        days(types[bit], replies);
                    }
                }
                int content = p.length > 1 ? p[1] & 0xFF : 0;
                int[] blood = {54, 55, 56};
                for (int bit = 0; bit < blood.length; bit++) {
                    if ((content & (1 << bit)) != 0) {
                        days(blood[bit], replies);
                    }
                }
                replies.add(frame(23, new byte[]{(byte) (sports.isEmpty() ? 1 : 0)}));
                return;
            case 46: // sport request [mask: bit 0 records, 1 heart rates, 2 pace per km, 3 pace per mile]
                for (byte[][] sport : sports) {
                    for (int part = 0; part < sport.length; part++) {
                        if ((p[0] & (1 << part)) != 0) {
                            replies.add(frame(46 + part, sport[part]));
                        }
                    }
                }
                sports.clear();
                replies.add(frame(23, new byte[]{1}));
                return;
            case 0x02: // time: year u16, month, day, hour, minute, second
                settings.put(type, p);
                replies.add(ack(type));
                return;
            case 0xF0: // file request: size u32
                if (u32(p, 0) > freeSpace) {
                    replies.add(frame(0xF0, new byte[]{1}));
                    return;
                }
                file = new byte[(int) u32(p, 0)];
                fileReceived = 0;
                block.reset();
                replies.add(frame(0xF0, new byte[]{0}));
                return;
            case 0xDC: // send file type: where the next JieLi transfer lands
                com.jieli.standin.WatchFolder.setSendFileType(p[0] & 0xFF);
                settings.put(type, p);
                replies.add(ack(type));
                return;
            case 0x50: // a contact; index 0 starts a new phone book
                if (p[0] == 0) {
                    contacts.clear();
                }
                contacts.add(p);
                replies.add(ack(type));
                return;
            case 42: // measurement [0 heart rate, 1 blood pressure, 2 SpO2][enable]; [0] alone: all three
            case 51: // temperature measurement [start]
                boolean start = type == 51 ? p[0] != 0 : p.length < 2 || p[1] != 0;
                int[] kinds = type == 51 ? new int[]{50} : p.length < 2 ? new int[]{36, 37, 38} : new int[]{36 + p[0]};
                boolean measured = false;
                for (int kind : kinds) {
                    int value = kind == 50 ? temperature : kind == 37 ? systolic : kind == 38 ? oxygen : heartRate;
                    if (start && value != 0) { // the reading, as a record of today at this minute (second)
                        Calendar now = Calendar.getInstance();
                        int minute = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
                        replies.add(frame(kind, concat(new byte[]{(byte) (now.get(Calendar.YEAR) % 100),
                                (byte) (now.get(Calendar.MONTH) + 1), (byte) now.get(Calendar.DAY_OF_MONTH)},
                                kind == 50 ? le(minute * 60 + now.get(Calendar.SECOND), 4) : le(minute, 2),
                                kind == 50 ? le(value, 2) : kind == 37 ? new byte[]{(byte) value, (byte) diastolic}
                                        : new byte[]{(byte) value})));
                        measured = true;
                    }
                }
                if (!start || measured) { // state 1: done with a reading; 0: stopped
                    replies.add(frame(type, new byte[]{(byte) (measured ? 1 : 0)}));
                }
                return;
            case 0xDB:
                replies.add(frame(0xDB, concat(le(240, 2), le(240, 2), le(120, 2), le(120, 2))));
                return;
            default:
                if (request && p.length == 0) {
                    byte[] stored = settings.get(type);
                    if (stored != null) {
                        replies.add(frame(type, stored));
                    }
                    return;
                }
                settings.put(type, p);
                replies.add(ack(type));
        }
    }

    /** Sends the day records of a type once: a later sync sends only those added since. */
    private void days(int type, List<byte[]> replies) {
        TreeMap<Integer, ByteArrayOutputStream> days = records.remove(type);
        if (days == null) {
            return;
        }
        for (Map.Entry<Integer, ByteArrayOutputStream> e : days.entrySet()) {
            int key = e.getKey();
            replies.add(frame(type, concat(new byte[]{(byte) (key / 10000), (byte) (key / 100 % 100), (byte) (key % 100)},
                    e.getValue().toByteArray())));
        }
    }

    private void record(int type, int year, int month, int day, byte[]... entry) {
        int key = (year % 100) * 10000 + month * 100 + day;
        ByteArrayOutputStream out = records.computeIfAbsent(type, t -> new TreeMap<>())
                .computeIfAbsent(key, k -> new ByteArrayOutputStream());
        byte[] bytes = concat(entry);
        out.write(bytes, 0, bytes.length);
    }

    private byte[] ack(int type) {
        return frame(0xFF, new byte[]{(byte) type, 0});
    }

    /** Builds one frame from the watch (header: sequence, long-frame bit, bit 1 set). */
    public byte[] frame(int type, byte[] payload) {
        byte[] f = new byte[payload.length + 6];
        f[0] = (byte) 0x9E;
        f[2] = (byte) ((sequence++ & 0x0F) << 3 | (f.length > 20 ? 4 : 0) | 2);
        f[3] = (byte) type;
        f[4] = (byte) payload.length;
        f[5] = (byte) (payload.length >> 8);
        System.arraycopy(payload, 0, f, 6, payload.length);
        int sum = 0;
        for (int i = 2; i < f.length; i++) {
            sum += f[i];
        }
        f[1] = (byte) sum;
        return f;
    }

    private static long u32(byte[] p, int i) {
        return (p[i] & 0xFFL) | (p[i + 1] & 0xFFL) << 8 | (p[i + 2] & 0xFFL) << 16 | (p[i + 3] & 0xFFL) << 24;
    }

    private static byte[] le(int value, int size) {
        byte[] b = new byte[size];
        for (int i = 0; i < size && i < 4; i++) {
            b[i] = (byte) (value >> (8 * i));
        }
        return b;
    }

    private static byte[] bytes(int[] values) {
        byte[] b = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            b[i] = (byte) values[i];
        }
        return b;
    }

    private static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            out.write(part, 0, part.length);
        }
        return out.toByteArray();
    }
}
