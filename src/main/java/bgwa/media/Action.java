/*
 * What a dialog runs once the player answers it.
 */
package bgwa.media;

interface Action {
	/**
	 * Runs the action.
	 */
	void execute();
}
