/*
 * The tutorial's progress, kept in one static field shared by the whole game.
 */
package bgwa.media;

final class TutorialState {
	/**
	 * The tutorial's step: 0 until its instructions are dismissed.
	 */
	static int step;

	/**
	 * Sets the tutorial's step.
	 */
	static void setStep(int value) {
		step = value;
	}
}
