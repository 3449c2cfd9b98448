/*
 * Checks that LBMAppletPanel keeps its own title while it has no window, and otherwise reads and
 * writes the title of the Frame or Dialog that holds it.
 */
package com.ibm.beanm.beans;

import static org.junit.Assert.assertEquals;

import java.awt.Dialog;
import java.awt.Frame;

import org.junit.Test;

/** Job 13: the panel's title, kept alone or passed to the window that holds the panel. */
public class LBMAppletPanelTest
{
	@Test
	public void titleGoesToAnEnclosingFrameOrDialog()
	{
		LBMAppletPanel panel = new LBMAppletPanel();
		panel.setTitle("alone");
		assertEquals("alone", panel.getTitle());

		Frame frame = new Frame();
		frame.add(panel);
		panel.setTitle("in a frame");
		assertEquals("in a frame", frame.getTitle());
		frame.setTitle("renamed");
		assertEquals("renamed", panel.getTitle());

		Dialog dialog = new Dialog(frame);
		// Adding the panel to the dialog takes it out of the frame, so the new title reaches the
		// dialog and the frame keeps "renamed".
		dialog.add(panel);
		panel.setTitle("in a dialog");
		assertEquals("in a dialog", dialog.getTitle());
		assertEquals("renamed", frame.getTitle());
		frame.dispose();
	}
}
