/*
 * Adds the panel's third star when run, after the second star's fade action finishes.
 */
package com.DalnoTra.monkeyrun.widgets;

final class ThirdStarReveal implements Runnable {

	final WinningPanel panel;
	
	ThirdStarReveal(final WinningPanel panel) {
		this.panel = panel;
	}
	
	@Override
	public void run() {
		panel.addActor(panel.star3);
	}
}
