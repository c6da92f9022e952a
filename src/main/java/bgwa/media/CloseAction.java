/*
 * Ignores the screen it is given; executing it just calls Dialog.close.
 */
package bgwa.media;

/**
 * Action that closes the dialog.
 */
public final class CloseAction implements Action {
	CloseAction(GameScreen target) {
	}

	/**
	 * Closes the dialog.
	 */
	public final void execute() {
		Dialog.close();
	}
}
