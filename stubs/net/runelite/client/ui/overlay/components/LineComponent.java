// Stand-in for the client's overlay components: a line with a text on the left and one on the right.
package net.runelite.client.ui.overlay.components;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;

public class LineComponent implements LayoutableRenderableEntity {
	private String left;
	private String right;

	public static LineComponent builder() {
		return new LineComponent();
	}

	public LineComponent left(final String left) {
		this.left = left;
		return this;
	}

	public LineComponent right(final String right) {
		this.right = right;
		return this;
	}

	public LineComponent build() {
		return this;
	}

	@Override
	public Dimension render(final Graphics2D graphics) {
		graphics.setColor(Color.WHITE);
		LayoutableRenderableEntity.drawText(graphics, this.left, 4);
		LayoutableRenderableEntity.drawText(graphics, this.right, 110);
		return new Dimension(0, LINE_HEIGHT);
	}
}
