/*
 * Shows a text over the game screen until the player answers it with OK; the answer brings the
 * game screen back, then runs the dialog's action.
 */
package bgwa.media;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

final class Dialog {
	/**
	 * Shows the text until the player's OK, which closes it and then executes the action.
	 */
	static void show(String text, final Action action) {
		Alert alert = new Alert(null, text, null, null);
		alert.setTimeout(Alert.FOREVER);
		alert.addCommand(new Command("OK", Command.OK, 1));
		alert.setCommandListener(new CommandListener() {
			public void commandAction(Command command, Displayable displayable) {
				close();
				action.execute();
			}
		});
		Game.display.setCurrent(alert);
	}

	/**
	 * Brings the game screen back.
	 */
	static void close() {
		Game.display.setCurrent(Game.screen);
	}
}
