/*
 * Adds the panel's second star when run, after the first star's fade action finishes.
 */
package com.DalnoTra.monkeyrun.widgets;

final class SecondStarReveal implements Runnable {

	final WinningPanel panel;
	
	SecondStarReveal(final WinningPanel panel) {
		this.panel = panel;
	}
	
	@Override
	public void run() {
		panel.addActor(panel.star2);
	}
}
