/*
 * The game's canvas; the game played on it is not part of this project.
 */
package bgwa.media;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

final class GameScreen extends Canvas {
	/**
	 * Clears the screen.
	 */
	protected void paint(Graphics g) {
		g.fillRect(0, 0, getWidth(), getHeight());
	}
}
