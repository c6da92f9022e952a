/*
 * Resolves avatar records by id from an in-memory table, then a bundled image, then a per-avatar
 * record store, and finally by asking the server. Every record store used here, whether for
 * avatars or for string and integer settings, holds a single record at id 1.
 */
package bgwa.media;

import java.io.IOException;
import java.util.Hashtable;

import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;

public final class AvatarCache {
	/**
	 * Keyed by a Short built from the id; entries are only ever added, never removed.
	 */
	private static Hashtable cache = new Hashtable();

	public static AvatarRecord get(short id) {
		AvatarRecord ret = (AvatarRecord) cache.get(new Short(id));
		if (ret == null) {
			ret = AvatarCache.create(id);
			if (ret != null) {
				cache.put(new Short(id), ret);
			} else {
				// not available locally: ask the server for it
				Session session = Session.current();
				Message msg = new Message(38);
				try {
					msg.writer().writeShort(id);
				} catch (IOException ex) {
				}
				session.connection.send(msg);
				msg.cleanup();
				// A placeholder record is cached so later calls for this id return it instead of
				// sending the request again.
				ret = new AvatarRecord();
				ret.id = id;
				cache.put(new Short(id), ret);
			}
		}
		return ret;
	}

	public static void save(AvatarRecord av) {
		// Written under the same store name that create falls back on, so this avatar is found
		// locally next time.
		AvatarCache.writeRecord("avi" + av.id, av.data);
	}

	private static AvatarRecord create(short id) {
		AvatarRecord ret = null;
		Image img = ImageLoader.load("/av/" + id + ".png"); // $NON-NLS-1$ //$NON-NLS-2$
		if (img != null) {
			ret = new AvatarRecord();
			ret.id = id;
		} else {
			// try from RMS
			byte[] data = AvatarCache.readRecord("avi" + id); // $NON-NLS-1$
			try {
				// With no stored record, data is null, so data.length throws; the catch swallows
				// it and img stays null, making create return null.
				img = Image.createImage(data, 0, data.length);
			} catch (Exception ex) {
			}
			if (img != null) {
				ret = new AvatarRecord();
				ret.id = id;
			}
		}
		return ret;

	}

	private static byte[] readRecord(String recordStoreName) {
		byte[] ret = null;
		try {
			RecordStore rs = RecordStore.openRecordStore(recordStoreName,
					false);
			try {
				ret = rs.getRecord(1);
			} finally {
				rs.closeRecordStore();
			}
		} catch (Exception ex) {
			ret = null;
		}
		return ret;
	}

	private static void writeRecord(String name, byte[] data) {
		try {
			RecordStore rs = RecordStore.openRecordStore(name, true);
			try {
				// Replaces record 1 when the store already has one and otherwise adds it, so each
				// store keeps exactly one record.
				if (rs.getNumRecords() > 0) {
					rs.setRecord(1, data, 0, data.length);
				} else {
					rs.addRecord(data, 0, data.length);
				}
			} finally {
				rs.closeRecordStore();
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Saves a string to RMS.
	 */
	public static void saveString(String key, String value) {
		AvatarCache.writeRecord(key, value.getBytes());
	}

	/**
	 * Loads a string from RMS, or an empty string if none is stored.
	 */
	public static String loadString(String key) {
		byte[] data = AvatarCache.readRecord(key);
		return (data == null) ? "" : new String(data);
	}

	/**
	 * Saves an integer to RMS.
	 */
	public static void saveInt(String key, int value) {
		byte[] data = {(byte) (value >> 24), (byte) (value >> 16), (byte) (value >> 8),
				(byte) value};
		AvatarCache.writeRecord(key, data);
	}

	/**
	 * Loads an integer from RMS.
	 */
	public static int loadInt(String key) {
		byte[] data = AvatarCache.readRecord(key);
		return (data == null) ? 0 : (data[0] << 24) | ((data[1] & 0xFF) << 16)
				| ((data[2] & 0xFF) << 8) | (data[3] & 0xFF);
	}
}
