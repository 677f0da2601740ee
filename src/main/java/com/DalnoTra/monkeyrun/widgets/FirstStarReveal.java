/*
 * Adds the panel's first star when run, right after the background's fade action finishes.
 */
package com.DalnoTra.monkeyrun.widgets;

final class FirstStarReveal implements Runnable {

	final WinningPanel panel;
	
	FirstStarReveal(final WinningPanel panel) {
		this.panel = panel;
	}
	
	@Override
	public void run() {
		panel.addActor(panel.star1);
	}
}
