// Stand-in for the client's overlay components: a coloured heading line.
package net.runelite.client.ui.overlay.components;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;

/**
 * Text is drawn left at x 4, unlike RuneLite, which centres titles.
 */
public class TitleComponent implements LayoutableRenderableEntity {
	private Color color = Color.WHITE;
	private String text;

	public static TitleComponent builder() {
		return new TitleComponent();
	}

	public TitleComponent color(final Color color) {
		this.color = color;
		return this;
	}

	public TitleComponent text(final String text) {
		this.text = text;
		return this;
	}

	public TitleComponent build() {
		return this;
	}

	@Override
	public Dimension render(final Graphics2D graphics) {
		graphics.setColor(this.color);
		LayoutableRenderableEntity.drawText(graphics, this.text, 4);
		return new Dimension(0, LINE_HEIGHT);
	}
}
