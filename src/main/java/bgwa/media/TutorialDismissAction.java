/*
 * Serves as the callback of TutorialAction's instructions dialog and updates the static, shared
 * tutorial state rather than any instance.
 */
package bgwa.media;

/**
 * Handles dismissing the tutorial dialog and setting the next step.
 */
public final class TutorialDismissAction implements Action {
	/**
	 * Creates a new tutorial dismiss action.
	 */
	TutorialDismissAction(TutorialAction introAction) {
	}

	/**
	 * Sets the tutorial step to 1.
	 */
	public final void execute() {
		TutorialState.setStep(1);
	}
}
