/*
 * Turns one raw frame from the watch into a type code and a decoded object, and hands both to an
 * IReceiveListener. parse first runs payloadOf, which validates the frame and copies out the
 * payload. decode then switches on the unsigned type byte and reads fields with the little-endian
 * u8, u16 and u32 helpers, while day records share their date prefix through day. A bad frame, or
 * a payload too short for its fields, is logged and dropped without reaching the listener. A bind
 * answer stores the protocol version on the BTCommandManager singleton, and later type 12 answers
 * read it there.
 */
package com.ixrinex.library.command;

import android.content.Context;
import android.util.Log;

import com.ixrinex.library.bean.AlarmClockReturn;
import com.ixrinex.library.bean.BatteryReturn;
import com.ixrinex.library.bean.BindResponse;
import com.ixrinex.library.bean.BloodFatReturn;
import com.ixrinex.library.bean.BloodPressureDetectReturn;
import com.ixrinex.library.bean.BloodSugarReturn;
import com.ixrinex.library.bean.CustomTheme;
import com.ixrinex.library.bean.DataCollectStateReturn;
import com.ixrinex.library.bean.DayRecord;
import com.ixrinex.library.bean.DisturbReturn;
import com.ixrinex.library.bean.FunctionReturn;
import com.ixrinex.library.bean.HRAlarmReturn;
import com.ixrinex.library.bean.HRDetectReturn;
import com.ixrinex.library.bean.HeartRatesReturn;
import com.ixrinex.library.bean.MoreDial;
import com.ixrinex.library.bean.OxygensReturn;
import com.ixrinex.library.bean.PictureSize;
import com.ixrinex.library.bean.PressuresReturn;
import com.ixrinex.library.bean.QRCodeInfoReturn;
import com.ixrinex.library.bean.ResponseState;
import com.ixrinex.library.bean.SedentaryReturn;
import com.ixrinex.library.bean.SleepsReturn;
import com.ixrinex.library.bean.SportHeartRateReturn;
import com.ixrinex.library.bean.SportModeReturn;
import com.ixrinex.library.bean.SportReturn;
import com.ixrinex.library.bean.SportSpeedReturn;
import com.ixrinex.library.bean.SportSupportStepsReturn;
import com.ixrinex.library.bean.StepsReturn;
import com.ixrinex.library.bean.TempDetectReturn;
import com.ixrinex.library.bean.TempsReturn;
import com.ixrinex.library.bean.Theme;
import com.ixrinex.library.bean.UricAcidReturn;
import com.ixrinex.library.bean.UserReturn;
import com.ixrinex.library.bean.VersionReturn;
import com.ixrinex.library.sdk.BTCommandManager;
import com.ixrinex.library.sdk.IReceiveListener;
import com.ixrinex.library.utils.TypeConversion;

import java.util.ArrayList;

import unnamed.QrSupportInfo;

/**
 * Decodes a watch frame into (type, bean) for an IReceiveListener.
 * <p>
 * Frame (both directions): [0x9E][checksum][hdr][type][lenLo][lenHi][payload...], checksum = 8-bit sum
 * of hdr..payload. A frame whose start byte, length or checksum does not match is dropped.
 * Multi-byte values are little-endian. Payloads by type:
 * <ul>
 * <li>0xFF [type][status, 0 = done] -> ResponseState</li>
 * <li>0x61 bind [state][functionConfig u32][functionConfig1 u32][serial u16][pact][fw a.b.c.d][ui a.b.c]
 * -> BindResponse (pact 0x1C is "2.8"); 0x28 version [pact][fw 4][ui 3] -> VersionReturn</li>
 * <li>0 [sex][age][height][weight][stepSize u16]; 1 goal u32; 3 [n]{type,en,h,m,repeat[,ringEn,ringIdx]};
 * 4 [en][sh][sm][eh][em][repeat][time u16]; 5 [en][sh][sm][eh][em]; 10 [en][low][high]; 11/29 [en][interval];
 * 18 [en][interval u16]; 12 [function u16, u32 above protocol 0x18][n][serial n]; 8/20 flag, 19/21 inverted flag;
 * 25 [count][index]; 26 4 x u16; 28 [type][total][show][showDial]; 16/30 mode list; 17 4 x [on][w u16][h u16];
 * 0xDB 4 x u16 -> PictureSize</li>
 * <li>one-byte Integers: 23 sport state, 27 dormant, 33 sync state, 68 stock request, 0x81 camera, 0x82 music, 0x83 call, 0xD6
 * ring count; 64 u32; 82 u16; 0x80 none; 39 [battery]; 42/51 [state] -> DataCollectStateReturn</li>
 * <li>day records [yy][mm][dd] then entries: 34 {ts u16, mode, step u32, time u16, distance u16, cal u16};
 * 35 {ts u16, mode}; 36/38 {ts u16, value}; 37 {ts u16, high, low}; 54/55 {ts u16, value u16};
 * 56 {ts u16, cholesterol, triglyceride, high, low: u16 each}; ts = minute of the day; 50 temperature
 * {second of the day u32, hundredths of a degree u16}</li>
 * <li>0x8A boot-animation picture [width u16][height u16] -> int[2]</li>
 * <li>0x47 QR-bind report [kinds u16][version][enabled][bound] -> QrSupportInfo; kinds: bit (8 x group + kind)
 * as the 0x48 bind numbers them, group 0 business card (0 WeChat, 1 QQ), 1 wallet (0 WeChat, 3 Alipay)</li>
 * <li>sport: 46 [mode][start u32][end u32][duration u32][step u32][distance u32][calories u32][time u32]
 * [speed u16][km time u16][pace u16][stride u16][avgHr][maxHr]; 47 [start u32]{ts u16, value};
 * 48/49 [start u32]{value u16}</li>
 * </ul>
 */
public class ReceiveCommandParse {

    private static final String TAG = "ReceiveCommandParse";

    private final Context context;

    public ReceiveCommandParse(Context context) {
        this.context = context;
    }

    /** Checks start byte, length and checksum; answers the payload, or null for a bad frame. */
    public static byte[] payloadOf(byte[] frame) {
        // Six bytes is the bare header (start, checksum, hdr, type and two length bytes); a
        // shorter array cannot hold a length field to check.
        if (frame == null || frame.length < 6 || frame[0] != (byte) 0x9E) {
            return null;
        }
        // Length is little-endian across bytes 4 and 5, so 0x05 0x00 means a 5-byte payload.
        int length = (frame[4] & 0xFF) | (frame[5] & 0xFF) << 8;
        // The declared length must match exactly, so a frame with trailing bytes or a truncated
        // payload is rejected rather than trimmed.
        if (length != frame.length - 6) {
            return null;
        }
        // Sums signed bytes from hdr through the end. Only the low 8 bits are compared, so the
        // sign of each byte and any int overflow do not change the result.
        int sum = 0;
        for (int i = 2; i < frame.length; i++) {
            sum += frame[i];
        }
        // For example, hdr 0x01, type 0x27, length 0x01 0x00 and payload 0x50 sum to 0x79, which
        // must equal frame[1].
        if ((byte) sum != frame[1]) {
            return null;
        }
        // A fresh array, so decoded objects never share the caller's frame; a zero length yields
        // an empty payload.
        byte[] payload = new byte[length];
        System.arraycopy(frame, 6, payload, 0, length);
        return payload;
    }

    /**
     * Entry point for each received frame. The listener is called at most once, and only when the
     * frame is valid and its payload decodes.
     */
    public void parse(byte[] frame, IReceiveListener listener) {
        byte[] p = payloadOf(frame);
        if (p == null) {
            Log.w(TAG, "parse: bad frame dropped " + TypeConversion.bin2HexStr(frame));
            return;
        }
        // The type is read from the frame, not the payload, because payloadOf strips the header.
        byte type = frame[3];
        Object data;
        // Most decoders read fixed offsets without checking length, so a payload shorter than its
        // layout throws here. Catching that drops the frame instead of breaking the receive path.
        try {
            data = decode(type, p);
        } catch (ArrayIndexOutOfBoundsException e) {
            Log.w(TAG, "parse: short payload for type " + (type & 0xFF));
            return;
        }
        // data can be null (type 0x80), the raw payload (unknown types), or a list (alarms and
        // sport samples), so the listener must tell them apart by type.
        listener.onReceiveData(type, data);
    }

    private static int u8(byte[] p, int i) {
        return p[i] & 0xFF;
    }

    /**
     * Little-endian, low byte first: 0x34 0x12 gives 0x1234, which is 4660.
     */
    private static int u16(byte[] p, int i) {
        return (p[i] & 0xFF) | (p[i + 1] & 0xFF) << 8;
    }

    /**
     * Joins two u16 halves into an int, so a set top bit yields a negative value; callers that
     * need the full range mask it with 0xFFFFFFFFL.
     */
    private static int u32(byte[] p, int i) {
        return u16(p, i) | u16(p, i + 2) << 16;
    }

    /**
     * Joins the given number of unsigned bytes from offset i with dots, so 1, 2, 3 as three parts
     * gives "1.2.3".
     */
    private static String version(byte[] p, int i, int parts) {
        StringBuilder sb = new StringBuilder();
        for (int k = 0; k < parts; k++) {
            sb.append(k == 0 ? "" : ".").append(u8(p, i + k));
        }
        return sb.toString();
    }

    /**
     * Splits the value into decimal tens and units: 0x1C is 28, giving "2.8", and 105 would give
     * "10.5".
     */
    private static String pact(int value) {
        return value / 10 + "." + value % 10;
    }

    /**
     * Copies the rest of the payload from offset from as unsigned ints; if from is past the end,
     * the result is an empty array, not an error.
     */
    private static int[] bytes(byte[] p, int from) {
        int[] list = new int[Math.max(0, p.length - from)];
        for (int i = 0; i < list.length; i++) {
            list[i] = u8(p, from + i);
        }
        return list;
    }

    /**
     * Switches on the unsigned value so that 0xFF and types from 0x80 up match their case labels;
     * the raw signed byte would be negative.
     */
    private Object decode(byte type, byte[] p) {
        switch (type & 0xFF) {
            case 0xFF:
                // p[0] is the command being answered; a status byte of 0 means success and any
                // other value means failure.
                return new ResponseState(p[0], p[1] == 0);
            case 0x61: {
                BindResponse r = new BindResponse();
                r.setState(u8(p, 0));
                // A one-byte bind answer carries only the state. The longer form reads up to byte
                // 18, so a payload of 2 to 18 bytes throws and the frame is dropped.
                if (p.length > 1) {
                    r.setFunctionConfig(u32(p, 1));
                    r.setFunctionConfig1(u32(p, 5));
                    r.setSerialNumber(u16(p, 9));
                    r.setPactVersion(pact(u8(p, 11)));
                    r.setFirmwaVersion(version(p, 12, 4));
                    r.setUiVersion(version(p, 16, 3));
                    // Stores the raw protocol byte on the shared manager before the listener sees
                    // this answer. Type 12 decoding reads it to choose its field width, so a type
                    // 12 answer that arrives before any bind uses whatever the manager already
                    // held.
                    BTCommandManager.getInstance().setProtocolVersion(u8(p, 11));
                }
                return r;
            }
            // Same layout as the tail of a bind answer from byte 11, but starting at offset 0.
            case 40: {
                VersionReturn r = new VersionReturn();
                r.setPactVersion(pact(u8(p, 0)));
                r.setFirmwareVersion(version(p, 1, 4));
                r.setUiVersion(version(p, 5, 3));
                return r;
            }
            case 0: {
                UserReturn r = new UserReturn();
                r.setSex(u8(p, 0));
                r.setAge(u8(p, 1));
                r.setHeight(u8(p, 2));
                r.setWeight(u8(p, 3));
                r.setStepSize(u16(p, 4));
                return r;
            }
            // Both types carry a single u32, returned boxed as an Integer.
            case 1:
            case 64:
                return u32(p, 0);
            // A single u16, returned boxed as an Integer.
            case 82:
                return u16(p, 0);
            // Each of these types returns one unsigned byte boxed as an Integer; any extra payload
            // bytes are ignored.
            case 23:
            case 27:
            case 33:
            case 68:
            case 0x81:
            case 0x82:
            case 0x83:
            case 0xD6:
                return u8(p, 0);
            case 0xE8: // AI dial: [0] close, [1] open the screen; [2][text] the wearer's prompt
                // A one-byte payload is a screen flag, returned as an Integer; a longer payload is
                // passed through as the raw byte array so the listener can read the prompt.
                return p.length == 1 ? (Object) u8(p, 0) : p;
            case 0x80:
                // No payload is read, so the listener gets null data for this type.
                return null;
            case 8:
            case 20:
                // Non-zero means true here, while types 19 and 21 below invert it, so zero means
                // true for them.
                return p[0] != 0;
            case 19:
            case 21:
                return p[0] == 0;
            case 3: {
                ArrayList<AlarmClockReturn> list = new ArrayList<>();
                // Entry size comes from the payload, not a fixed value: 1 + 2 x 5 bytes gives size
                // 5 without ring fields, and 1 + 2 x 7 gives 7 with them. A count of 0 yields an
                // empty list.
                int n = u8(p, 0);
                int size = n == 0 ? 0 : (p.length - 1) / n;
                for (int i = 0, o = 1; i < n; i++, o += size) {
                    AlarmClockReturn a = new AlarmClockReturn();
                    a.setType(u8(p, o));
                    a.setEnable(p[o + 1] != 0);
                    a.setHour(u8(p, o + 2));
                    a.setMinute(u8(p, o + 3));
                    a.setRepeat(u8(p, o + 4));
                    // Only entries of seven bytes or more carry the ring enable and index. Any
                    // bytes beyond the seventh are skipped by the stride.
                    if (size >= 7) {
                        a.setRingEnable(p[o + 5] != 0);
                        a.setRingIndex(u8(p, o + 6));
                    }
                    list.add(a);
                }
                return list;
            }
            case 4: {
                SedentaryReturn r = new SedentaryReturn();
                r.setEnable(p[0] != 0);
                r.setStartHour(u8(p, 1));
                r.setStartMinute(u8(p, 2));
                r.setEndHour(u8(p, 3));
                r.setEndMinute(u8(p, 4));
                r.setRepeat(u8(p, 5));
                r.setTime(u16(p, 6));
                return r;
            }
            case 5: {
                DisturbReturn r = new DisturbReturn();
                r.setEnable(p[0] != 0);
                r.setStartHour(u8(p, 1));
                r.setStartMinute(u8(p, 2));
                r.setEndHour(u8(p, 3));
                r.setEndMinute(u8(p, 4));
                return r;
            }
            case 10: {
                HRAlarmReturn r = new HRAlarmReturn();
                r.setEnable(p[0] != 0);
                r.setLowValue(u8(p, 1));
                r.setHighValue(u8(p, 2));
                return r;
            }
            case 11: {
                HRDetectReturn r = new HRDetectReturn();
                r.setEnable(p[0] != 0);
                r.setInterval(u8(p, 1));
                return r;
            }
            // Unlike types 11 and 29, the interval here is a u16 at bytes 1 to 2.
            case 18: {
                BloodPressureDetectReturn r = new BloodPressureDetectReturn();
                r.setEnable(p[0] != 0);
                r.setInterval(u16(p, 1));
                return r;
            }
            case 29: {
                TempDetectReturn r = new TempDetectReturn();
                r.setEnable(p[0] != 0);
                r.setInterval(u8(p, 1));
                return r;
            }
            case 12: {
                // Above protocol 0x18 the function field widens from u16 to u32, which moves the
                // serial length byte from offset 2 to 4. The version is the one stored by the last
                // bind answer.
                boolean wide = BTCommandManager.getInstance().protocolVersion > 0x18;
                int o = wide ? 4 : 2;
                FunctionReturn r = new FunctionReturn();
                r.setFunction(wide ? u32(p, 0) : u16(p, 0));
                r.setSerialLength(u8(p, o));
                // Reads every byte after the length byte, so the array size follows the payload,
                // not the serial length value.
                r.setSerial(bytes(p, o + 1));
                return r;
            }
            case 25: {
                Theme r = new Theme();
                r.setCount(u8(p, 0));
                r.setDialIndex(u8(p, 1));
                return r;
            }
            // Four u16 values in order (support, state, width, height), so the payload needs 8
            // bytes.
            case 26: {
                CustomTheme r = new CustomTheme();
                r.setSupportCustom(u16(p, 0));
                r.setCustomState(u16(p, 2));
                r.setWidth(u16(p, 4));
                r.setHeight(u16(p, 6));
                return r;
            }
            case 28: {
                MoreDial r = new MoreDial();
                r.setType(u8(p, 0));
                r.setTotalDial(u8(p, 1));
                r.setIsShow(u8(p, 2));
                r.setShowDial(u8(p, 3));
                return r;
            }
            // Each payload byte is one mode value; an empty payload gives an empty array.
            case 16: {
                SportSupportStepsReturn r = new SportSupportStepsReturn();
                r.setModes(bytes(p, 0));
                return r;
            }
            case 30: {
                SportModeReturn r = new SportModeReturn();
                r.setModes(bytes(p, 0));
                return r;
            }
            // Four fixed groups of five bytes, each a flag followed by a u16 width and a u16
            // height, so 20 bytes are needed.
            case 17: {
                QRCodeInfoReturn r = new QRCodeInfoReturn();
                r.setWechatPay(p[0] != 0);
                r.setWechatPayWidth(u16(p, 1));
                r.setWechatPayHeight(u16(p, 3));
                r.setAlipayPay(p[5] != 0);
                r.setAlipayPayWidth(u16(p, 6));
                r.setAlipayPayHeight(u16(p, 8));
                r.setHealthy(p[10] != 0);
                r.setHealthyWidth(u16(p, 11));
                r.setHealthyHeight(u16(p, 13));
                r.setWechatCard(p[15] != 0);
                r.setWechatCardWidth(u16(p, 16));
                r.setWechatCardHeight(u16(p, 18));
                return r;
            }
            // The album size comes first, then the shrunken size, each as a u16 width and then a
            // u16 height.
            case 0xDB: {
                PictureSize r = new PictureSize();
                r.setAlbumWide(u16(p, 0));
                r.setAlbumHigh(u16(p, 2));
                r.setAlbumShrinkWide(u16(p, 4));
                r.setAlbumShrinkHigh(u16(p, 6));
                return r;
            }
            // Width and height are returned as a two-element int array, not a bean.
            case 0x8A:
                return new int[]{u16(p, 0), u16(p, 2)};
            case 0x47:
                // Needs five bytes: the kinds u16, the version, then the enabled and bound flags.
                return new QrSupportInfo(u16(p, 0), u8(p, 2), p[3] != 0, p[4] != 0);
            case 39: {
                BatteryReturn r = new BatteryReturn();
                r.setBattery(u8(p, 0));
                return r;
            }
            // Both types share one bean, so the caller tells them apart only by type.
            case 42:
            case 51: {
                DataCollectStateReturn r = new DataCollectStateReturn();
                r.setState(u8(p, 0));
                return r;
            }
            case 34: {
                StepsReturn r = new StepsReturn();
                // Sets the date and keeps the whole payload as hex before any entry is read; day
                // throws when the payload has fewer than 3 bytes.
                day(r, p);
                // The loop condition keeps only whole 13-byte entries. A 30-byte payload holds two
                // of them (bytes 3 to 28), and the final byte is ignored.
                for (int o = 3; o + 13 <= p.length; o += 13) {
                    StepsReturn.Step s = new StepsReturn.Step();
                    s.setTimestamp(u16(p, o));
                    s.setMode(u8(p, o + 2));
                    s.setStep(u32(p, o + 3));
                    s.setTime(u16(p, o + 7));
                    s.setDistance(u16(p, o + 9));
                    s.setCal(u16(p, o + 11));
                    r.getStepList().add(s);
                }
                return r;
            }
            case 35: {
                SleepsReturn r = new SleepsReturn();
                day(r, p);
                for (int o = 3; o + 3 <= p.length; o += 3) {
                    SleepsReturn.Sleep s = new SleepsReturn.Sleep();
                    s.setTimestamp(u16(p, o));
                    s.setMode(u8(p, o + 2));
                    // Keeps the entry's three raw bytes as hex alongside the decoded fields.
                    s.setDataStr(TypeConversion.bin2HexStr(new byte[]{p[o], p[o + 1], p[o + 2]}));
                    r.getSleepList().add(s);
                }
                return r;
            }
            case 36: {
                HeartRatesReturn r = new HeartRatesReturn();
                day(r, p);
                for (int o = 3; o + 3 <= p.length; o += 3) {
                    HeartRatesReturn.HeartRate s = new HeartRatesReturn.HeartRate();
                    s.setTimestamp(u16(p, o));
                    s.setValue(u8(p, o + 2));
                    r.getHrList().add(s);
                }
                return r;
            }
            case 37: {
                PressuresReturn r = new PressuresReturn();
                day(r, p);
                // Four-byte entries: a minute u16, then the high byte value and the low byte
                // value, in that order.
                for (int o = 3; o + 4 <= p.length; o += 4) {
                    PressuresReturn.Pressure s = new PressuresReturn.Pressure();
                    s.setTimestamp(u16(p, o));
                    s.setHighValue(u8(p, o + 2));
                    s.setLowValue(u8(p, o + 3));
                    r.getPressureList().add(s);
                }
                return r;
            }
            case 38: {
                OxygensReturn r = new OxygensReturn();
                day(r, p);
                for (int o = 3; o + 3 <= p.length; o += 3) {
                    OxygensReturn.Oxygen s = new OxygensReturn.Oxygen();
                    s.setTimestamp(u16(p, o));
                    s.setValue(u8(p, o + 2));
                    r.getOxygenList().add(s);
                }
                return r;
            }
            case 50: {
                TempsReturn r = new TempsReturn();
                day(r, p);
                // Six-byte entries, because the timestamp here is a u32 second of the day rather
                // than a u16 minute.
                for (int o = 3; o + 6 <= p.length; o += 6) {
                    TempsReturn.Temp s = new TempsReturn.Temp();
                    s.setTimestamp(u32(p, o));
                    s.setValue(u16(p, o + 4));
                    r.getTempList().add(s);
                }
                return r;
            }
            case 54: {
                BloodSugarReturn r = new BloodSugarReturn();
                day(r, p);
                for (int o = 3; o + 4 <= p.length; o += 4) {
                    BloodSugarReturn.BloodSugar s = new BloodSugarReturn.BloodSugar();
                    s.setTimestamp(u16(p, o));
                    s.setValue(u16(p, o + 2));
                    r.getBloodSugarList().add(s);
                }
                return r;
            }
            case 55: {
                UricAcidReturn r = new UricAcidReturn();
                day(r, p);
                for (int o = 3; o + 4 <= p.length; o += 4) {
                    UricAcidReturn.UricAcid s = new UricAcidReturn.UricAcid();
                    s.setTimestamp(u16(p, o));
                    s.setValue(u16(p, o + 2));
                    r.getUricAcidList().add(s);
                }
                return r;
            }
            case 56: {
                BloodFatReturn r = new BloodFatReturn();
                day(r, p);
                // Ten-byte entries of five u16 values; a 23-byte payload gives exactly two
                // entries.
                for (int o = 3; o + 10 <= p.length; o += 10) {
                    BloodFatReturn.BloodFat s = new BloodFatReturn.BloodFat();
                    s.setTimestamp(u16(p, o));
                    s.setCholesterol(u16(p, o + 2));
                    s.setTriglyceride(u16(p, o + 4));
                    s.setHighCholesterol(u16(p, o + 6));
                    s.setLowCholesterol(u16(p, o + 8));
                    r.getBloodFatList().add(s);
                }
                return r;
            }
            case 46: {
                SportReturn r = new SportReturn();
                r.setMode(u8(p, 0));
                // Masked so the unsigned 32-bit times stay positive in their long fields; the
                // other u32 counters below are stored unmasked in ints.
                r.setStartTimestamp(u32(p, 1) & 0xFFFFFFFFL);
                r.setEndTimestamp(u32(p, 5) & 0xFFFFFFFFL);
                r.setDuration(u32(p, 9));
                r.setStep(u32(p, 13));
                r.setDistance(u32(p, 17));
                r.setCalories(u32(p, 21));
                r.setTime(u32(p, 25));
                r.setAverageSpeed(u16(p, 29));
                r.setAverageEveryKMTime(u16(p, 31));
                r.setAveragePace(u16(p, 33));
                r.setAverageStride(u16(p, 35));
                r.setAverageHeartRate(u8(p, 37));
                r.setMaximumHeartRate(u8(p, 38));
                return r;
            }
            case 47: {
                ArrayList<SportHeartRateReturn> list = new ArrayList<>();
                // The shared start occupies bytes 0 to 3 and is copied into every sample; entries
                // begin at offset 4, three bytes each.
                long start = u32(p, 0) & 0xFFFFFFFFL;
                for (int o = 4; o + 3 <= p.length; o += 3) {
                    SportHeartRateReturn s = new SportHeartRateReturn();
                    s.setStartTimestamp(start);
                    s.setTimestamp(u16(p, o));
                    s.setValue(u8(p, o + 2));
                    list.add(s);
                }
                return list;
            }
            // Both types share one layout of 2-byte samples and return the same list type, so only
            // the type code tells them apart.
            case 48:
            case 49: {
                ArrayList<SportSpeedReturn> list = new ArrayList<>();
                long start = u32(p, 0) & 0xFFFFFFFFL;
                for (int o = 4; o + 2 <= p.length; o += 2) {
                    SportSpeedReturn s = new SportSpeedReturn();
                    s.setStartTimestamp(start);
                    s.setTimes(u16(p, o));
                    list.add(s);
                }
                return list;
            }
            default:
                // Unknown types pass the validated payload through as raw bytes, so new types
                // reach the listener undecoded instead of being dropped.
                return p;
        }
    }

    /**
     * Common prefix of every day record: year, month and day as single unsigned bytes.
     */
    private static void day(DayRecord r, byte[] p) {
        r.setYear(u8(p, 0));
        r.setMonth(u8(p, 1));
        r.setDay(u8(p, 2));
        // The hex covers the entire payload, so it repeats the date bytes and includes any
        // trailing partial entry.
        r.setDataStr(TypeConversion.bin2HexStr(p));
    }
}
