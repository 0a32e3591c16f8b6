/*
 * Builds the command frames sent to a connected device and passes received bytes to a parser. Each
 * send method packs its arguments into a payload, mostly little-endian, and hands it to one of
 * three frame builders. Each builder writes a 0x9E start byte, a checksum, and then a body of
 * header, opcode, 16-bit payload length and payload, and gives the frame to the shared
 * BtConnection. The header carries a 4-bit sequence counter that advances with every frame built.
 * The disabled flag stops all sending and parsing, and protocolVersion chooses between older and
 * newer payload layouts in a few commands.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateFormat;

import com.ixrinex.library.bean.AlarmClockReturn;
import com.ixrinex.library.bean.BloodPressureDetectReturn;
import com.ixrinex.library.bean.CustomTheme;
import com.ixrinex.library.bean.DisturbReturn;
import com.ixrinex.library.bean.FunctionReturn;
import com.ixrinex.library.bean.HRAlarmReturn;
import com.ixrinex.library.bean.HRDetectReturn;
import com.ixrinex.library.bean.HealthDetect;
import com.ixrinex.library.bean.SedentaryReturn;
import com.ixrinex.library.bean.TempDetectReturn;
import com.ixrinex.library.bean.Theme;
import com.ixrinex.library.bean.UserReturn;
import com.ixrinex.library.bean.Weather;
import com.ixrinex.library.command.ReceiveCommandParse;
import com.ixrinex.library.sdk.BTCommandManager;
import com.ixrinex.library.sdk.IReceiveListener;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class BtCommandManager 
{ 
	/**
	 * Shared instance, filled lazily by getInstance.
	 */
	public static BtCommandManager instance = null; 
	/**
	 * Connection that frames are written to. Every send path checks it for null before use.
	 */
	public BtConnection sender = null; 
	/**
	 * Parser for incoming bytes. It is created on the first valid parseReceivedCommand call and
	 * reused after that.
	 */
	public ReceiveCommandParse commandParser = null;
	
	/**
	 * Rolling frame sequence, kept in 0..15 by nextFrameHeader and shared by all three frame
	 * builders.
	 */
	public int sequence = 0; 
	/**
	 * When true, every send method and parseReceivedCommand returns without doing anything.
	 */
	public boolean disabled = false;
	/**
	 * Protocol level that selects payload layouts: sendTimeoutValue widens at 0x1c and above,
	 * sendColorList at above 0x18, and sendEmptyCommand64 and sendIntCommand67 use two bytes below
	 * 0x17.
	 */
	public int protocolVersion = 0x17;

	public BtCommandManager() 
	{
		sender = BtConnection.getInstance(); 
    }    

	/**
	 * Double-checked locking. The second null test inside the class lock stops two threads that
	 * both passed the first test from each creating an instance.
	 */
	public static BtCommandManager getInstance()
	{
		if(instance == null) {
			synchronized (BtCommandManager.class) {
				if(instance == null) {
					instance = new BTCommandManager();
				}
			}
		}
		return instance;
	}


	public void sendSyncRequest() {
		// The timed builder sets header bit 7 and sends through sendTimedData.
		this.sendFrameWithTiming((byte) 71, new byte[0]);
	}

	public void sendModeByte(final byte value) {
		this.sendFrame((byte) 135, new byte[]{value});
	}

	public void sendResetRequest() {
		this.sendFrameWithTiming((byte) 29, new byte[0]);
	}

	public void sendPowerByte(final byte value) {
		this.sendFrame((byte) 220, new byte[]{value});
	}

	public void sendInfoRequest() {
		this.sendFrameWithTiming((byte) 25, new byte[0]);
	}

	public void sendIntCommandOne(final int value) {
		this.sendFrame((byte) 1, ByteUtils.intToBytes(value));
	}

	public void sendPingRequest() {
		this.sendFrameWithTiming((byte) 82, new byte[0]);
	}

	/**
	 * Byte 0 of the payload stays zero. The value goes in from byte 1, low byte first.
	 */
	public void sendTimeoutValue(final int value) {
		byte[] payload;
		// From 0x1c the value is sent as 16 bits, for example 300 becomes 0x2C 0x01. Older levels
		// keep only the low byte, so 300 becomes 0x2C.
		if(this.protocolVersion >= 0x1c) {
			payload = new byte[3];
			payload[1] = ((byte) (value & 0xFF));
			payload[2] = ((byte) (value >> 8 & 0xFF));
		}
		else {
			payload = new byte[2];
			payload[1] = ((byte) (value & 0xFF));
		}

		this.sendFrame((byte) 32, payload);
	}

	public void sendVersionRequest() {
		this.sendFrameWithTiming((byte) 0, new byte[0]);
	}

	public void sendSmallValue(final int value) {
		this.sendFrame((byte) 9, new byte[]{((byte) (value & 0xFF))});
	}

	public void sendClearRequest() {
		this.sendFrameWithTiming((byte) 138, new byte[0]);
	}

	/**
	 * A null setting sends nothing. Only the low byte of the interval is sent.
	 */
	public void sendReminderSetting(final TempDetectReturn setting) {
		if(setting != null) {
			this.sendFrame((byte) 29, new byte[]{((byte) (setting.isEnable() ? 1 : 0))
					, ((byte) (setting.getInterval() & 0xFF))});
		}
	}

	public void sendSingleByteValue(final int value) {
		this.sendFrameWithFlags((byte) 131, new byte[]{((byte) value)}, false, false);
	}

	/**
	 * Opcode 25 is also used by sendInfoRequest. There it goes out as a timed frame with no
	 * payload, while here it is a normal frame with two bytes.
	 */
	public void sendPairCommand(final Theme pair) {
		this.sendFrame((byte) 25, new byte[]{((byte) (pair.getCount() & 0xFF)), ((byte) (pair.getDialIndex() & 0xFF))});
	}

	public void sendNotifyRequest() {
		// Sends a single zero byte. Opcode 42 is shared with sendControlSetting.
		this.sendFrame((byte) 42, new byte[1]);
	}

	public void sendCurrentDateTime() {
		Date now = TimeUtils2.now();
		int year = TimeUtils2.getYear(now);
		byte month = ((byte) TimeUtils2.getMonth(now));
		byte day = ((byte) TimeUtils2.getDay(now));
		TimeUtils2.getDayOfWeek(now);
		// The year goes out as 16 bits, low byte first (2024 gives 0xE8 0x07), followed by one
		// byte each for month, day, hour, minute and second as TimeUtils2 returns them.
		this.sendFrame((byte) 2, new byte[]{((byte) (year & 0xFF)), ((byte) (year >> 8 & 0xFF))
			, month, day, ((byte) TimeUtils2.getHour(now)), ((byte) TimeUtils2.getMinute(now)), ((byte) TimeUtils2.getSecond(now))});
	}

	public void sendControlSetting(final HealthDetect setting) {
		this.sendFrame((byte) 42, new byte[]{((byte) (setting.getType().getValue() & 0xFF))
				, ((byte) (setting.isEnable() ? 1 : 0))});
	}

	public void sendProfileData(final UserReturn info) {
		// Sex, age, height and weight are one byte each. Step size is 16 bits, low byte first.
		this.sendFrame((byte) 0, new byte[]{((byte) (info.getSex() & 0xFF)), ((byte) (info.getAge() & 0xFF))
				, ((byte) (info.getHeight() & 0xFF)), ((byte) (info.getWeight() & 0xFF)), ((byte) (info.getStepSize() & 0xFF))
				, ((byte) (info.getStepSize() >> 8 & 0xFF))});
	}

	public void sendEnableCommand() {
		this.sendFrame((byte) 66, new byte[0]);
	}

	/**
	 * Writes the bytes exactly as given, with no start byte, checksum or header, and does not
	 * advance the sequence.
	 */
	public void sendRawBytes(final byte[] data) {
		if(this.sender != null && !this.disabled) {
			this.sender.sendRawData(data);
		}
	}

	public void sendStartRequest() {
		this.sendFrameWithTiming((byte) 67, new byte[0]);
	}

	public void sendFlagCommand51(boolean enabled) {
		this.sendFrame((byte) 51, new byte[]{((byte) (enabled ? 1 : 0))});
	}

	public void sendCloseCommand() {
		this.sendFrame((byte) 139, new byte[0]);
	}

	/**
	 * An empty list sends nothing. The payload begins with the item count as one byte and grows by
	 * one entry per item.
	 */
	public void sendRouteList(List<RouteItem> items) {
		if(!items.isEmpty()) {
			byte[] payload = new byte[]{((byte) items.size())};
			Iterator<RouteItem> iterator = items.iterator();
			while (iterator.hasNext()) {
				RouteItem item = iterator.next();
				byte[] nameBytes = item.getName().getBytes();
				int nameLength = nameBytes.length;
				byte[] detailBytes = item.getDetail().getBytes();
				int detailLength = detailBytes.length;
				// Entry size is name + detail + 23 bytes: 4 for id, 1 for each of the two lengths,
				// 12 for three amounts, 1 for the sign and 4 for the signed amount.
				byte[] entry = new byte[nameLength + 23 + detailLength];
				// Only the first 4 bytes that longToBytes returns for the id are kept.
				System.arraycopy(ByteUtils.longToBytes(item.getId()), 0, entry, 0, 4);
				// Name and detail lengths are stored as single bytes, so text longer than 255
				// encoded bytes has its length truncated. The text comes from default-charset
				// getBytes.
				entry[4] = ((byte) nameLength);
				System.arraycopy(nameBytes, 0, entry, 5, nameLength);
				entry[nameLength + 5] = ((byte) detailLength);
				System.arraycopy(detailBytes, 0, entry, nameLength + 6, detailLength);
				int offset = nameLength + 6 + detailLength;
				// Amounts are scaled by 100 and truncated toward zero, for example 12.345 becomes
				// 1234 and -1.239 becomes -123.
				int firstAmount = ((int) (item.getFirstAmount() * 100.0));
				int secondAmount = ((int) (item.getSecondAmount() * 100.0));
				int thirdAmount = ((int) (item.getThirdAmount() * 100.0));
				int signedAmount = ((int) (100.0 * item.getSignedAmount()));
				System.arraycopy(ByteUtils.intToBytes(firstAmount), 0, entry, offset, 4);
				System.arraycopy(ByteUtils.intToBytes(secondAmount), 0, entry, offset + 4, 4);
				System.arraycopy(ByteUtils.intToBytes(thirdAmount), 0, entry, offset + 8, 4);
				// sign byte followed by the absolute value
				if(item.getSignedAmount() >= 0.0) {
					entry[offset + 12] = 0;
				}
				else {
					entry[offset + 12] = 1;
				}

				System.arraycopy(ByteUtils.intToBytes(Math.abs(signedAmount)), 0, entry, offset + 13, 4);
				// Rebuilds the payload array for each item, copying the old bytes and then
				// appending the entry.
				byte[] combined = new byte[payload.length + entry.length];
				System.arraycopy(payload, 0, combined, 0, payload.length);
				System.arraycopy(entry, 0, combined, payload.length, entry.length);
				payload = combined;
			}

			this.sendFrameWithFlags((byte) 69, payload, false, false);
		}
	}

	public void sendUnitCommand41(int value) {
		this.sendFrame((byte) 41, new byte[]{((byte) value)});
	}

	public void sendAckCommand98() {
		this.sendFrame((byte) 98, new byte[]{});
	}

	public void sendPairedCommand41(int first, int second) {
		this.sendFrame((byte) 41, new byte[]{((byte) first), ((byte) second)});
	}
	/**
	 * Null context, data or listener drops the data silently. The parser is built from the first
	 * context that arrives and keeps it for later calls.
	 */
	public void parseReceivedCommand(final Context context, final byte[] data, final IReceiveListener listener) {
		if(!this.disabled) {
				if(context != null && data != null && listener != null) {
					if(this.commandParser == null) {
						this.commandParser = new ReceiveCommandParse(context);
					}

					this.commandParser.parse(data, listener);
				}
		}
	}

	public void sendSmallCommand45(final int value) {
		this.sendFrame((byte) 45, new byte[]{((byte) (value & 0xFF))});
	}

	/**
	 * The sum of all bytes modulo 256. For example 0x10, 0xF5, 0x02 sum to 0x107 and give 0x07.
	 * The data must have at least one byte, because data[0] is read first.
	 */
	public final byte computeChecksum(final byte[] data) {
		byte checksum = data[0];
		int index;
		for(index = 1; index < data.length; ++index) {
			checksum += data[index];
			checksum &= 255;
		}

		return checksum;
	}

	/**
	 * Sends only when both strings are non-empty. Payload is first length, first bytes, second
	 * length, second bytes, with each length in one byte.
	 */
	public void sendNamedPair(final String first, final String second) {
		if(!TextUtils.isEmpty(first)) {
			if(TextUtils.isEmpty(second)) {
			}
			else {
				byte[] firstBytes = first.getBytes();
				byte[] secondBytes = second.getBytes();
				byte[] payload = new byte[firstBytes.length + 2 + secondBytes.length];
				payload[0] = ((byte) (firstBytes.length & 0xFF));
				System.arraycopy(firstBytes, 0, payload, 1, firstBytes.length);
				payload[firstBytes.length + 1] = ((byte) (secondBytes.length & 0xFF));
				System.arraycopy(secondBytes, 0, payload, firstBytes.length + 2, secondBytes.length);
				this.sendFrame((byte) 52, payload);
			}
		}
	}

	// header byte: bit 7 flag, bits 3-6 rolling sequence, bit 2 long frame, bits 1 and 0 flags
	public final byte nextFrameHeader(final boolean bit7, final boolean longFrame, final boolean bit1, final boolean bit0) {
		// The wrap is checked before use, so the sequence goes 0..15 and then back to 0.
		if(this.sequence == 16) {
			this.sequence = 0;
		}

		byte top = ((byte) (bit7 ? 1 : 0));
		byte longBit = ((byte) (longFrame ? 1 : 0));
		byte middle = ((byte) (bit1 ? 1 : 0));
		byte low = ((byte) (bit0 ? 1 : 0));
		int current = this.sequence;
		this.sequence = current + 1;
		// For example, with sequence 5, bit1 true and the other flags false, the header is (5 <<
		// 3) | 2 = 0x2A, and sequence becomes 6.
		return ((byte) ((top << 7) | (current << 3) | (longBit << 2) | (middle << 1) | low));
	}

	public void sendByteCommand29(final byte value) {
		this.sendFrame((byte) 227, new byte[]{value});
	}

	/**
	 * Empty or null text sends nothing. The payload is the raw text bytes with no length prefix,
	 * and the header has bits 1 and 0 clear.
	 */
	public void sendStringCommandA(final String text) {
		if(TextUtils.isEmpty(text)) {
		}
		else {
			byte[] textBytes = text.getBytes();
			byte[] payload = new byte[textBytes.length];
			System.arraycopy(textBytes, 0, payload, 0, textBytes.length);
			this.sendFrameWithFlags((byte) 228, payload, false, false);
		}
	}

	/**
	 * Normal frame: header bit 7 clear, bit 1 set, bit 0 clear. It is sent with sendData.
	 */
	public final void sendFrame(final byte opcode, final byte[] payload) {
		if(this.sender != null && !this.disabled) {
			boolean longFrame = true;
			// The long-frame bit is set only when the whole frame is more than 20 bytes. A 14-byte
			// payload makes a 20-byte frame and stays short. A 15-byte payload makes 21 bytes and
			// is marked long.
			if(payload.length + 6 <= 20) {
				longFrame = false;
			}

			byte[] body = new byte[payload.length + 4];
			body[0] = this.nextFrameHeader(false, longFrame, true, false);
			body[1] = opcode;
			body[2] = ((byte) (payload.length & 0xFF));
			body[3] = ((byte) (payload.length >> 8 & 0xFF));
			System.arraycopy(payload, 0, body, 4, payload.length);
			// The frame is 2 bytes longer than the body: the 0x9E start byte, then a checksum
			// computed over the body only.
			byte[] frame = new byte[payload.length + 6];
			frame[0] = -98;
			frame[1] = this.computeChecksum(body);
			System.arraycopy(body, 0, frame, 2, body.length);
			this.sender.sendData(frame);
			new StringBuilder().append("sendCommandData: sendValue = ").append(ByteUtils.toHexString(
					frame));
		}
	}

	public void sendStringCommandB(final String text) {
		if(TextUtils.isEmpty(text)) {
		}
		else {
			byte[] textBytes = text.getBytes();
			byte[] payload = new byte[textBytes.length];
			System.arraycopy(textBytes, 0, payload, 0, textBytes.length);
			this.sendFrameWithFlags((byte) 229, payload, false, false);
		}
	}

	/**
	 * Same layout as sendFrame, but the caller sets header bits 1 and 0.
	 */
	public void sendFrameWithFlags(final byte opcode, final byte[] payload, final boolean bit1, final
	boolean bit0) {
		if(this.sender != null && !this.disabled) {
			boolean longFrame = true;
			if(payload.length + 6 <= 20) {
				longFrame = false;
			}

			byte[] body = new byte[payload.length + 4];
			body[0] = this.nextFrameHeader(false, longFrame, bit1, bit0);
			body[1] = opcode;
			body[2] = ((byte) (payload.length & 0xFF));
			body[3] = ((byte) (payload.length >> 8 & 0xFF));
			System.arraycopy(payload, 0, body, 4, payload.length);
			byte[] frame = new byte[payload.length + 6];
			frame[0] = -98;
			frame[1] = this.computeChecksum(body);
			System.arraycopy(body, 0, frame, 2, body.length);
			this.sender.sendData(frame);
			new StringBuilder().append("sendCommandData: sendValue = ").append(ByteUtils.toHexString(
					frame));
		}
	}

	/**
	 * In wide mode index and total are 16 bits each, otherwise one byte each. For example, narrow
	 * mode with name "Al" and number "123" gives [index, total, 2, 'A', 'l', 3, '1', '2', '3'], 9
	 * bytes.
	 */
	public void sendTextPayload(final DeviceContact contact, final boolean wide) {
		int index = contact.getIndex();
		int total = contact.getTotal();
		String name = contact.getName();
		String number = contact.getPhoneNum();
		// Name and number use UTF-8 here, unlike the other string commands, which use the default
		// charset.
		byte[] nameBytes = name.getBytes(StandardCharsets.UTF_8);
		byte[] numberBytes = number.getBytes(StandardCharsets.UTF_8);
		byte[] payload = wide ? new byte[nameBytes.length + 6 + numberBytes.length] : new byte[nameBytes.length + 4 + numberBytes.length];
		int offset = wide ? 4 : 2;
		payload[0] = ((byte) (index & 0xFF));
		if(wide) {
			payload[1] = ((byte) (index >> 8 & 0xFF));
			payload[2] = ((byte) (total & 0xFF));
			payload[3] = ((byte) (total >> 8 & 0xFF));
		}
		else {
			payload[1] = ((byte) (total & 0xFF));
		}

		payload[offset] = ((byte) (nameBytes.length & 0xFF));
		System.arraycopy(nameBytes, 0, payload, offset + 1, nameBytes.length);
		payload[nameBytes.length + offset + 1] = ((byte) (numberBytes.length & 0xFF));
		System.arraycopy(numberBytes, 0, payload, offset + 1 + nameBytes.length + 1, numberBytes.length);
		this.sendFrame((byte) 80, payload);
	}

	/**
	 * Header bit 7 set, bit 1 set, bit 0 clear. The frame goes through sendTimedData instead of
	 * sendData.
	 */
	public final void sendFrameWithTiming(final byte opcode, final byte[] payload) {
		if(this.sender != null && !this.disabled) {
			boolean longFrame = true;
			if(payload.length + 6 <= 20) {
				longFrame = false;
			}

			byte[] body = new byte[payload.length + 4];
			body[0] = this.nextFrameHeader(true, longFrame, true, false);
			body[1] = opcode;
			body[2] = ((byte) (payload.length & 0xFF));
			body[3] = ((byte) (payload.length >> 8 & 0xFF));
			System.arraycopy(payload, 0, body, 4, payload.length);
			byte[] frame = new byte[payload.length + 6];
			frame[0] = -98;
			frame[1] = this.computeChecksum(body);
			System.arraycopy(body, 0, frame, 2, body.length);
			this.sender.sendTimedData(frame);
			new StringBuilder().append("sendCommandData: sendValue = ").append(ByteUtils.toHexString(
					frame));
		}
	}

	/**
	 * Payload is the type byte, the text length as 16 bits with low byte first, and then the text.
	 * Empty text sends nothing.
	 */
	public void sendTypedString(final byte type, final String text) {
		if(TextUtils.isEmpty(text)) {
		}
		else {
			byte[] textBytes = text.getBytes();
			byte[] payload = new byte[textBytes.length + 3];
			payload[0] = type;
			payload[1] = ((byte) (textBytes.length & 0xFF));
			payload[2] = ((byte) (textBytes.length >> 8 & 0xFF));
			System.arraycopy(textBytes, 0, payload, 3, textBytes.length);
			this.sendFrameWithFlags((byte) 65, payload, false, false);
		}
	}

	public void setDisabled(final boolean disabled) {
		this.disabled = disabled;
	}

	public void sendFlagPair(final byte value, final boolean enabled) {
		// The second byte is inverted: 1 when enabled is false. Header bit 0 is set and bit 1 is
		// clear.
		this.sendFrameWithFlags((byte) 255, new byte[]{value, ((byte) (!enabled ? 1 : 0))}, false, true);
	}

	public void setProtocolVersion(final int protocolVersion) {
		this.protocolVersion = protocolVersion;
	}

	/**
	 * An empty list sends nothing. An empty title is replaced by a single space so the length byte
	 * is never zero.
	 */
	public void sendSegmentList(String title, final List<Weather> segments) {
		if(segments.isEmpty()) {
		}
		else {
			if(TextUtils.isEmpty(title)) {
				title = " ";
			}

			byte[] titleBytes = title.getBytes();
			int count = segments.size();
			// Layout is title length, title, segment count, and 6 bytes per segment: state, temp
			// as 16 bits with low byte first, high, low and pollution.
			byte[] payload = new byte[titleBytes.length + 1 + 1 + count * 6];
			payload[0] = ((byte) (titleBytes.length & 0xFF));
			System.arraycopy(titleBytes, 0, payload, 1, titleBytes.length);
			int countIndex = titleBytes.length + 1;
			int offset = countIndex + 1;
			payload[countIndex] = ((byte) (count & 0xFF));
			int index;
			for(index = 0; index < count; ++index) {
				Weather segment = segments.get(index);
				// next and after alternate as write positions, so offset moves forward exactly 6
				// per segment.
				int next = offset + 1;
				payload[offset] = ((byte) (segment.getState() & 0xFF));
				int after = next + 1;
				payload[next] = ((byte) (segment.getTemp() & 0xFF));
				next = after + 1;
				payload[after] = ((byte) (segment.getTemp() >> 8 & 0xFF));
				after = next + 1;
				payload[next] = ((byte) segment.getHighTemp());
				next = after + 1;
				payload[after] = ((byte) segment.getLowTemp());
				offset = next + 1;
				payload[next] = ((byte) segment.getPollution());
			}

			this.sendFrame((byte) 43, payload);

			// After sending, the payload is also logged as hex.
			StringBuilder message = new StringBuilder();
			message.append("");
			message.append(ByteUtils.toHexString(payload));
			Logger.log("[BTCommandManager]", message.toString());
		}
	}

	public void sendByteCommand22(final byte value) {
		this.sendFrame((byte) 234, new byte[]{value});
	}

	public void sendByteCommand19(final byte value) {
		this.sendFrame((byte) 237, new byte[]{value});
	}

	public void sendStringCommandC(final String text) {
		if(TextUtils.isEmpty(text)) {
		}
		else {
			byte[] textBytes = text.getBytes();
			byte[] payload = new byte[textBytes.length];
			System.arraycopy(textBytes, 0, payload, 0, textBytes.length);
			this.sendFrameWithFlags((byte) 235, payload, false, false);
		}
	}

	/**
	 * Payload is 13 bytes. Byte 0 has bit 2 set when the system uses 12-hour format, and bit 1 set
	 * unless the default locale language is empty. The same time bytes are then copied to offsets
	 * 1 and 7.
	 */
	public void sendClockSetting(final Context context, long time) {
		int localeFlag = 1;
		byte[] payload = new byte[13];
		if(Locale.getDefault().getLanguage().equals("")) {
			localeFlag = 0;
		}

		payload[0] = ((byte) (((!DateFormat.is24HourFormat(context) ? 1 : 0) << 2 | localeFlag << 1) & 0xFF));
		byte[] firstTime = ByteUtils.longToBytes(time);
		byte[] secondTime = ByteUtils.longToBytes(time);
		System.arraycopy(firstTime, 0, payload, 1, firstTime.length);
		System.arraycopy(secondTime, 0, payload, 7, secondTime.length);
		this.sendFrame((byte) 96, payload);
	}

	public void sendByteCommand23(final byte value) {
		this.sendFrame((byte) 233, new byte[]{value});
	}

	/**
	 * An empty QR code is only logged. Otherwise the payload is first, second, name length, name,
	 * code length and code, with each count in one byte.
	 */
	public void sendBindQrCode(final int first, final int second, final String name, final String
			qrCode) {
		if(TextUtils.isEmpty(qrCode)) {
			Logger.log("[BTCommandManager]", "command_a2d_bind_qr_code: qrCode is null");
		}
		else {
			byte[] nameBytes = name.getBytes();
			byte[] codeBytes = qrCode.getBytes();
			int nameLength = nameBytes.length;
			int codeLength = codeBytes.length;
			byte[] payload = new byte[nameLength + 4 + codeLength];
			payload[0] = ((byte) first);
			payload[1] = ((byte) second);
			payload[2] = ((byte) nameLength);
			System.arraycopy(nameBytes, 0, payload, 3, nameLength);
			payload[nameLength + 3] = ((byte) codeLength);
			System.arraycopy(codeBytes, 0, payload, nameLength + 3 + 1, codeLength);
			this.sendFrameWithFlags((byte) 72, payload, false, false);
		}
	}

	public void sendItemList(final List<ItemEntry> items) {
		if(!items.isEmpty()) {
			// The first item's type stands for the whole list, followed by the count. Each item
			// then adds a length byte and its text.
			byte[] payload = new byte[]{((byte) items.get(0).getType()), ((byte) items.size())};
			Iterator<ItemEntry> iterator = items.iterator();
			while(true) {
				if(!iterator.hasNext()) {
					break;
				}

				ItemEntry item = iterator.next();
				byte[] textBytes = item.getText().getBytes();
				int textLength = textBytes.length;
				byte[] entry = new byte[textLength + 1];
				entry[0] = ((byte) textLength);
				System.arraycopy(textBytes, 0, entry, 1, textBytes.length);
				byte[] combined = new byte[payload.length + entry.length];
				System.arraycopy(payload, 0, combined, 0, payload.length);
				System.arraycopy(entry, 0, combined, payload.length, entry.length);
				payload = combined;
			}

			this.sendFrameWithFlags((byte) 70, payload, false, false);
		}
	}

	public void sendByteCommand127(final int value) {
		this.sendFrame((byte) 129, new byte[]{((byte) value)});
	}

	/**
	 * Opcode 136 is shared by four methods. The first payload byte tells them apart: 3 in
	 * sendTypedByteCommand, 4 here, 5 in sendStringCommandE, and an empty payload in
	 * sendNoArgCommand120.
	 */
	public void sendStringCommandD(final String text) {
		if(TextUtils.isEmpty(text)) {
		}
		else {
			byte[] textBytes = text.getBytes();
			byte[] payload = new byte[textBytes.length + 1];
			payload[0] = 4;
			System.arraycopy(textBytes, 0, payload, 1, textBytes.length);
			this.sendFrameWithFlags((byte) 136, payload, false, false);
		}
	}

	public void sendByteCommand124(final int value) {
		this.sendFrame((byte) 132, new byte[]{((byte) value)});
	}

	public void sendNoArgCommand120() {
		this.sendFrame((byte) 136, new byte[]{});
	}

	public void sendZeroCommand() {
		this.sendFrame((byte) 128, new byte[1]);
	}

	public void sendTypedByteCommand(final byte value) {
		this.sendFrame((byte) 136, new byte[]{3, value});
	}

	public void sendOpcode3() {
		this.sendFrameWithTiming((byte) 3, new byte[0]);
	}

	public void sendStringCommandE(final String text) {
		if(TextUtils.isEmpty(text)) {
		}
		else {
			byte[] textBytes = text.getBytes();
			byte[] payload = new byte[textBytes.length + 1];
			payload[0] = 5;
			System.arraycopy(textBytes, 0, payload, 1, textBytes.length);
			this.sendFrameWithFlags((byte) 136, payload, false, false);
		}
	}

	public void sendOpcode42() {
		this.sendFrameWithTiming((byte) 214, new byte[0]);
	}

	public void sendNameCommand(final String name) {
		if(TextUtils.isEmpty(name)) {
		}
		else {
			byte[] nameBytes = name.getBytes();
			byte[] payload = new byte[nameBytes.length + 1];
			payload[0] = ((byte) (nameBytes.length & 0xFF));
			System.arraycopy(nameBytes, 0, payload, 1, nameBytes.length);
			this.sendFrameWithFlags((byte) 216, payload, false, false);
		}
	}

	public void sendOpcode18() {
		this.sendFrameWithTiming((byte) 18, new byte[0]);
	}

	public void sendBoolCommand21(final boolean enabled) {
		this.sendFrame((byte) 21, new byte[]{((byte) (!enabled ? 1 : 0))});
	}

	public void sendOpcode26() {
		this.sendFrameWithTiming((byte) 26, new byte[0]);
	}

	/**
	 * A null list sends nothing. Each alarm is 5 bytes (type, enable, hour, minute, repeat), or 7
	 * when extended adds ring enable and ring index, after a leading count byte.
	 */
	public void sendSlotList(final ArrayList<AlarmClockReturn> alarms, final boolean extended) {
		if(alarms != null) {
			int cursor = alarms.size();
			int entrySize = extended ? 7 : 5;
			int index = 0;
			// An empty list still sends count 0 followed by one all-zero entry, 6 bytes or 8 when
			// extended.
			byte[] payload = cursor == 0 ? new byte[entrySize * 1 + 1] : new byte[entrySize * cursor + 1];
			payload[0] = 0;
			if(cursor == 0) {
				payload[1] = 0;
				payload[2] = 0;
				payload[3] = 0;
				payload[4] = 0;
				payload[5] = 0;
				if(extended) {
					payload[6] = 0;
					payload[7] = 0;
				}
			}
			else {
				payload[0] = ((byte) (cursor & 0xFF));
				// cursor is reused as the write position from 1. next and cursor leapfrog, and
				// cursor = next at the end of each pass moves forward 5 or 7 per alarm.
				for(cursor = 1; index < alarms.size(); ++index) {
					AlarmClockReturn alarm = alarms.get(index);
					int next = cursor + 1;
					payload[cursor] = ((byte) (alarm.getType() & 0xFF));
					cursor = next + 1;
					payload[next] = ((byte) (alarm.isEnable() ? 1 : 0));
					next = cursor + 1;
					payload[cursor] = ((byte) (alarm.getHour() & 0xFF));
					cursor = next + 1;
					payload[next] = ((byte) (alarm.getMinute() & 0xFF));
					next = cursor + 1;
					payload[cursor] = ((byte) (alarm.getRepeat() & 0xFF));
					if(extended) {
						cursor = next + 1;
						payload[next] = ((byte) (alarm.isRingEnable() ? 1 : 0));
						next = cursor + 1;
						payload[cursor] = ((byte) (alarm.getRingIndex() & 0xFF));
					}

					cursor = next;
				}
			}

			this.sendFrame((byte) 3, payload);
		}
	}

	public void sendOpcode12() {
		this.sendFrameWithTiming((byte) 12, new byte[0]);
	}

	public void sendToggleSetting(final ToggleSetting setting) {
		if(setting != null) {
			// The value is sent as 16 bits with low byte first, after the enable byte.
			this.sendFrame((byte) 7, new byte[]{((byte) (setting.isEnabled() ? 1 : 0))
					, ((byte) (setting.getValue() & 0xFF)), ((byte) (setting.getValue() >> 8 & 0xFF))});
		}
	}

	public void sendOpcode5() {
		this.sendFrameWithTiming((byte) 5, new byte[0]);
	}

	public void sendTimerSetting(final BloodPressureDetectReturn setting) {
		if(setting != null) {
			// The interval is sent as 16 bits with low byte first, after the enable byte.
			this.sendFrame((byte) 18, new byte[]{((byte) (setting.isEnable() ? 1 : 0))
					, ((byte) (setting.getInterval() & 0xFF)), ((byte) (setting.getInterval() >> 8 & 0xFF))});
		}
	}

	public void sendOpcode27() {
		this.sendFrameWithTiming((byte) 27, new byte[0]);
	}

	public void sendRangeSetting(final CustomTheme theme) {
		// Four 16-bit fields, low byte first: support flag, state, width and height.
		this.sendFrame((byte) 26, new byte[]{((byte) (theme.getSupportCustom() & 0xFF)), ((byte) (theme.getSupportCustom() >> 8
				& 0xFF)), ((byte) (theme.getCustomState() & 0xFF)), ((byte) (theme.getCustomState() >> 8 & 0xFF))
				, ((byte) (theme.getWidth() & 0xFF)), ((byte) (theme.getWidth() >> 8 & 0xFF)), ((byte) (theme.getHeight() & 0xFF))
				, ((byte) (theme.getHeight() >> 8 & 0xFF))});
	}

	public void sendOpcode20() {
		this.sendFrameWithTiming((byte) 20, new byte[0]);
	}

	public void sendEmptyPair(final int first, final int second) {
		// Two 16-bit values, low byte first.
		this.sendFrame((byte) 138, new byte[]{((byte) (first & 0xFF)), ((byte) (first >> 8 & 0xFF)), ((byte) (second & 0xFF)), ((byte) (second >> 8 & 0xFF))});
	}

	public void sendOpcode10() {
		this.sendFrameWithTiming((byte) 10, new byte[0]);
	}

	/**
	 * Above 0x18 the function value takes 4 bytes, otherwise 2, always low byte first. A length
	 * byte follows, and then each serial value is cut to one byte. For example, at 0x19 with
	 * function 0x0102 and values {7, 8}, the payload is 02 01 00 00 len 07 08.
	 */
	public void sendColorList(final FunctionReturn colors) {
		int[] values = colors.getSerial();
		int cursor = colors.getFunction();
		int offset = 2;
		byte[] payload = this.protocolVersion > 0x18 ? new byte[values.length + 5] : new byte[values.length + 3];
		payload[0] = ((byte) (cursor & 0xFF));
		if(this.protocolVersion > 0x18) {
			payload[1] = ((byte) (cursor >> 8 & 0xFF));
			payload[2] = ((byte) (cursor >> 16 & 0xFF));
			payload[3] = ((byte) (cursor >> 24 & 0xFF));
		}
		else {
			payload[1] = ((byte) (cursor >> 8 & 0xFF));
		}

		if(this.protocolVersion > 0x18) {
			cursor = 4;
		}
		else {
			cursor = 2;
		}

		payload[cursor] = ((byte) (colors.getSerialLength() & 0xFF));
		if(this.protocolVersion > 0x18) {
			offset = 4;
		}

		// Serial values start right after the length byte, at index 5 for the 4-byte form or 3 for
		// the 2-byte form.
		cursor = offset + 1;
		for(offset = 0; offset < values.length; ++offset) {
			payload[cursor] = ((byte) (values[offset] & 0xFF));
			++cursor;
		}

		this.sendFrame((byte) 12, payload);
	}

	public void sendOpcode11() {
		this.sendFrameWithTiming((byte) 11, new byte[0]);
	}

	public void sendModeSetting(final DisturbReturn setting) {
		if(setting != null) {
			this.sendFrame((byte) 5, new byte[]{((byte) (setting.isEnable() ? 1 : 0))
					, ((byte) (setting.getStartHour() & 0xFF)), ((byte) (setting.getStartMinute() & 0xFF)), ((byte) (setting.getEndHour() & 0xFF))
					, ((byte) (setting.getEndMinute() & 0xFF))});
		}
	}

	public void sendOpcode21() {
		this.sendFrameWithTiming((byte) 21, new byte[0]);
	}

	public void sendByteCommand27(final int value) {
		this.sendFrame((byte) 27, new byte[]{((byte) (value & 0xFF))});
	}

	public void sendOpcode19() {
		this.sendFrameWithTiming((byte) 19, new byte[0]);
	}

	public void sendBoolCommand20(final boolean enabled) {
		this.sendFrame((byte) 20, new byte[]{((byte) (enabled ? 1 : 0))});
	}

	public void sendOpcode64() {
		this.sendFrameWithTiming((byte) 64, new byte[0]);
	}

	public void sendLevelSetting(final HRAlarmReturn setting) {
		if(setting != null) {
			// Only the low byte of each threshold is sent.
			this.sendFrame((byte) 10, new byte[]{((byte) (setting.isEnable() ? 1 : 0)), ((byte) (setting.getLowValue() &
					0xFF)), ((byte) (setting.getHighValue() & 0xFF))});
		}
	}

	public void sendOpcode38() {
		this.sendFrame((byte) 218, new byte[0]);
	}

	public void sendBoolLevelSetting(final HRDetectReturn setting) {
		if(setting != null) {
			this.sendFrame((byte) 11, new byte[]{((byte) (setting.isEnable() ? 1 : 0)), ((byte) (setting.getInterval() &
					0xFF))});
		}
	}

	public void sendOpcode28() {
		this.sendFrameWithTiming((byte) 28, new byte[0]);
	}

	public void sendValueCommand22(final int value) {
		this.sendFrame((byte) 22, new byte[]{((byte) (value & 0xFF))});
	}

	public void sendOpcode17() {
		this.sendFrameWithTiming((byte) 17, new byte[0]);
	}

	public void sendScheduleData(final CycleSettingsData data) {
		// The payload is whatever CycleSettingsData.toBytes returns, sent unchanged.
		this.sendFrame((byte) 215, data.toBytes());
	}

	public void sendOpcode8() {
		this.sendFrameWithTiming((byte) 8, new byte[0]);
	}

	public void sendBoolCommand19(final boolean enabled) {
		// The byte is inverted: 1 when enabled is false, as in sendBoolCommand21.
		this.sendFrame((byte) 19, new byte[]{((byte) (!enabled ? 1 : 0))});
	}

	public void sendOpcode4() {
		this.sendFrameWithTiming((byte) 4, new byte[0]);
	}

	public void sendEmptyCommand64(final int value) {
		// Below 0x17 only 16 bits are sent, low byte first. From 0x17 the bytes come from
		// ByteUtils.intToBytes.
		if(this.protocolVersion < 0x17) {
			this.sendFrame((byte) 64, new byte[]{((byte) (value & 0xFF)), ((byte) (value >> 8 & 0xFF))});
		}
		else {
			this.sendFrame((byte) 64, ByteUtils.intToBytes(value));
		}
	}

	public void sendOpcode1() {
		this.sendFrameWithTiming((byte) 1, new byte[0]);
	}

	public void sendIntCommand67(int value) {
		if(this.protocolVersion < 0x17) {
			this.sendFrame((byte) 67, new byte[]{((byte) (value & 0xFF)), ((byte) (value >> 8 & 0xFF))});
		}
		else {
			// From 0x17 the value is 4 bytes, low byte first, followed by 4 zero bytes, 8 bytes in
			// total.
			byte[] payload = new byte[]{((byte) (value & 0xFF)), ((byte) (value >> 8 & 0xFF))
					, ((byte) (value >> 16 & 0xFF)), ((byte) (value >> 24 & 0xFF))
					, 0, 0, 0
					, 0};
			this.sendFrame((byte) 67, payload);
		}
	}

	public void sendOpcode30() {
		this.sendFrameWithTiming((byte) 30, new byte[0]);
	}

	public void sendBoolCommand8(final boolean enabled) {
		this.sendFrame((byte) 8, new byte[]{((byte) (enabled ? 1 : 0))});
	}

	public void sendOpcode16() {
		this.sendFrameWithTiming((byte) 16, new byte[0]);
	}

	public void sendSensorSetting(final SedentaryReturn setting) {
		if(setting != null) {
			// Eight bytes: enable, start hour, start minute, end hour, end minute, repeat, and
			// time as 16 bits with low byte first. A null setting sends nothing.
			byte[] payload = new byte[]{((byte) (setting.isEnable() ? 1 : 0)), ((byte) (setting.getStartHour() & 0xFF))
					, ((byte) (setting.getStartMinute() & 0xFF)), ((byte) (setting.getEndHour() & 0xFF)), ((byte) (setting.getEndMinute() &
					0xFF)), ((byte) (setting.getRepeat() & 0xFF)), ((byte) (setting.getTime() & 0xFF)), ((byte) (setting.getTime() >> 8 &
					0xFF))};
			this.sendFrame((byte) 4, payload);
		}
	}
}
