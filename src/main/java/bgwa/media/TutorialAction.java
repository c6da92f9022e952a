/*
 * Executing it opens a dialog of movement instructions, whose dismiss action is built with this
 * action and sets the tutorial step to 1.
 */
package bgwa.media;

/**
 * Shows the tutorial's movement instructions.
 */
public final class TutorialAction implements Action {
	/**
	 * Creates a new tutorial action.
	 */
	TutorialAction(TutorialState tutorialState) {
	}

	/**
	 * Shows the movement instructions; confirming them sets the tutorial step.
	 */
	public final void execute() {
		Dialog.show(
			"Dùng các phím mũi tên qua lại để điều khiển nhân vật. Hãy thử xem.",
			new TutorialDismissAction(this));
	}
}
