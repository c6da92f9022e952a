/*
 * The game's MIDlet: shows the game screen, opens the session to the server, then runs the tutorial
 * or, when the server can't be reached, shows the error.
 */
package bgwa.media;

import java.io.IOException;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public final class Game extends MIDlet {
	/**
	 * The phone's display.
	 */
	static Display display;

	/**
	 * The game screen.
	 */
	static GameScreen screen;

	/**
	 * Shows the game screen, opens the session and starts the tutorial.
	 */
	protected void startApp() {
		display = Display.getDisplay(this);
		screen = new GameScreen();
		display.setCurrent(screen);
		try {
			Session.open(getAppProperty("Server"));
			new TutorialAction(new TutorialState()).execute();
		} catch (IOException ex) {
			Dialog.show(ex.toString(), new CloseAction(screen));
		}
	}

	/**
	 * Does nothing.
	 */
	protected void pauseApp() {
	}

	/**
	 * Does nothing.
	 */
	protected void destroyApp(boolean unconditional) {
	}
}
