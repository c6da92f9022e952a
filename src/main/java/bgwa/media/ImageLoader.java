/*
 * Loads the images bundled with the game.
 */
package bgwa.media;

import javax.microedition.lcdui.Image;

final class ImageLoader {
	/**
	 * Returns the bundled image at the resource path, or null when there is none.
	 */
	static Image load(String path) {
		try {
			return Image.createImage(path);
		} catch (Exception ex) {
			return null;
		}
	}
}
