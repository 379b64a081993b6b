package org.welvelio.android.kahunachair.util;

public class Protocol {
	public static int timeoutMs = 1000;
	public static int delayMs = 800;
	public static boolean sendPending = false;
	public static boolean connected = true;

	public static byte[] receiveBuffer = new byte[32];

	public static byte[] frameHeader = new byte[] { 0x00, (byte) 0xAA, 0x55,
			0x07, 0x5A };
	public static byte[] startCommand = new byte[] { 0x00, (byte) 0xAA, 0x55,
			0x07, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
			0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
			0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x5A };

	public static byte[] stopCommand = new byte[] { 0x00, (byte) 0xAA, 0x55,
			0x07, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
			0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
			0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x5A };


	/**
	 * Scans from index 1 for frameHeader bytes 0 to 3, then shifts the buffer left so the match
	 * starts at 0. Returns the bytes kept, or 0 when nothing matched. A byte that breaks a partial
	 * match is checked again as the start of a header.
	 */
	public static int stripHeader(byte[] buffer) {
		// find the beginning of the header
		boolean found = false;
		int index = 1;
		int state = 0;
		while ((index < buffer.length) && !found) {
			switch (state) {
				case 0: {
					if (buffer[index] == frameHeader[0]) {
						state++;
					}
					break;
				}
				case 1: {
					if (buffer[index] == frameHeader[1]) {
						state++;
					} else {
						state = (buffer[index] == frameHeader[0]) ? 1 : 0;
					}
					break;
				}
				case 2: {
					if (buffer[index] == frameHeader[2]) {
						state++;
					} else {
						state = (buffer[index] == frameHeader[0]) ? 1 : 0;
					}
					break;
				}
				case 3: {
					if (buffer[index] == frameHeader[3]) {
						state++;
					} else {
						state = (buffer[index] == frameHeader[0]) ? 1 : 0;
					}
					break;
				}
				case 4: {
					// Reached one byte after the fourth match, so index - state is where the
					// header starts.
					found = true;
					break;
				}
				default:
					break;
			}
			if (!found) {
				index++;
			}
		}
		// prepare frame to return
		int count = 0;
		// A partial match at the end still shifts, which keeps the header prefix. With no match,
		// count stays 0 and the buffer is left as it was.
		if (state > 0) {
			for (int i = (index - state); i < buffer.length; i++, count++) {
				buffer[count] = buffer[i];
			}
		}
		return count;
	}

	/**
	 * Returns 0 if valid, 1 for a bad header, 2 for a bad tail and 3 for a bad checksum. The frame
	 * must hold at least 32 bytes.
	 */
	public static Integer verifyFrame(byte[] frame) {
		Integer ret = 0;
		if ((frame[0] != frameHeader[0]) || (frame[1] != frameHeader[1])
				|| (frame[2] != frameHeader[2]) || (frame[3] != frameHeader[3])) {
			ret = 1; // bad header
		} else {
			if (frame[31] != frameHeader[4]) {
				ret = 2; // bad tail
			} else {
				ret = verifyChecksum(frame);
			}
		}
		return ret;
	}

	static Integer verifyChecksum(byte[] frame) {
		Integer ret = 0;
		int sum = 0;
		// 16-bit sum of bytes 0 to 28, stored with the low byte at 29 and the high byte at 30.
		for (int i = 0; i < 29; i++) {
			sum += (frame[i] & 0xff);
		}
		if (((sum & 0xff) != (frame[29] & 0xff))
				|| (((sum >> 8) & 0xff) != (frame[30] & 0xff))) {
			ret = 3; // bad checksum
		}
		return ret;
	}

	public static byte toByte(int value) {
		return (byte) (value & 0xff);
	}

	// formats as mm:ss; with isMinute the hours are folded into the minutes
	public static String formatTime(long time, boolean isMinute) {
		// Takes 60000 ms off before splitting, e.g. 185000 gives 02:05.
		long remaining = (time - 30000) - 30000;
		long hours = remaining / 3600000;
		remaining = remaining - (hours * 3600000);
		long minute = remaining / 60000;
		remaining = remaining - (minute * 60000);
		long second = remaining / 1000;

		// Prefixing "0" and keeping the last two characters pads to two digits but cuts off longer
		// values, e.g. 125 minutes shows as 25.
		String mm = "0" + (isMinute ? minute + (60 * hours) : minute);
		String ss = "0" + second;
		return mm.substring(mm.length() - 2, mm.length()) + ":"
				+ ss.substring(ss.length() - 2, ss.length());
	}

}
