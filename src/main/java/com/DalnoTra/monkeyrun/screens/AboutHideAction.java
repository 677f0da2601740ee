/*
 * Runs after the about panel has faded out. It rewinds the scroll to the top so the next opening
 * starts at the beginning, hides the panel, and shows again the play and gear buttons that
 * InfoButtonListener hid.
 */
package com.DalnoTra.monkeyrun.screens;

final class AboutHideAction implements Runnable {
	final AboutCloseListener parent;

	AboutHideAction(AboutCloseListener parent) {
		this.parent = parent;
	}

	@Override
	public final void run() {
		this.parent.screen.aboutScroll.setScrollY(0.0F);
		this.parent.screen.aboutPanel.setVisible(false);
		this.parent.screen.playButton.setVisible(true);
		this.parent.screen.gearButton.setVisible(true);
	}
}
