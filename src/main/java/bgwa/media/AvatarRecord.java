/*
 * An avatar as the cache keeps it: its id and its image's bytes.
 */
package bgwa.media;

public final class AvatarRecord {
	/**
	 * The avatar's id.
	 */
	public short id;

	/**
	 * The image's bytes.
	 */
	public byte[] data;
}
