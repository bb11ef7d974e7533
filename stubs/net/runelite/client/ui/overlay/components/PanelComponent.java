// Stand-in for the client's overlay components: a dark box with its children drawn one under the other.
package net.runelite.client.ui.overlay.components;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.List;

/**
 * Children get fixed 16-pixel rows, no border or gap, unlike RuneLite, which spaces children by
 * their rendered sizes.
 */
public class PanelComponent implements LayoutableRenderableEntity {
	private final List<LayoutableRenderableEntity> children = new ArrayList<>();
	private Dimension preferredSize = new Dimension();

	public List<LayoutableRenderableEntity> getChildren() {
		return this.children;
	}

	public void setPreferredSize(final Dimension preferredSize) {
		this.preferredSize = preferredSize;
	}

	@Override
	public Dimension render(final Graphics2D graphics) {
		final Dimension dimension = new Dimension(this.preferredSize.width, Math.max(this.preferredSize.height, LINE_HEIGHT * this.children.size()));
		graphics.setColor(new Color(30, 30, 30, 200));
		graphics.fillRect(0, 0, dimension.width, dimension.height);
		for (final LayoutableRenderableEntity child : this.children) {
			child.render(graphics);
			graphics.translate(0, LINE_HEIGHT);
		}
		graphics.translate(0, -LINE_HEIGHT * this.children.size());
		return dimension;
	}
}
