/*
 * Runs once the settings fade-out ends. It hides the panel and shows again the play and info
 * buttons that GearButtonListener hid.
 */
package com.DalnoTra.monkeyrun.screens;

final class SettingsHideAction implements Runnable {
	final SettingsCloseListener parent;

	SettingsHideAction(SettingsCloseListener parent) {
		this.parent = parent;
	}

	@Override
	public final void run() {
		this.parent.screen.settingsPanel.setVisible(false);
		this.parent.screen.playButton.setVisible(true);
		this.parent.screen.infoButton.setVisible(true);
	}
}
