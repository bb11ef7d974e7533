// Stand-in for the client's overlay components: one line of a panel, drawn from the current origin.
package net.runelite.client.ui.overlay.components;

import java.awt.Dimension;
import java.awt.Graphics2D;

public interface LayoutableRenderableEntity {
	int LINE_HEIGHT = 16;

	Dimension render(Graphics2D graphics);

	/** A null text draws nothing. */
	static void drawText(final Graphics2D graphics, final String text, final int x) {
		if (text != null) {
			graphics.drawString(text, x, LINE_HEIGHT - 4);
		}
	}
}
