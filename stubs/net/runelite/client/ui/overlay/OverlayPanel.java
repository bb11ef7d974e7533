// Stand-in for the client's overlays: a panel that a subclass fills each frame, drawn and then emptied.
package net.runelite.client.ui.overlay;

import java.awt.Dimension;
import java.awt.Graphics2D;

import net.runelite.client.ui.overlay.components.PanelComponent;

public abstract class OverlayPanel {
	protected final PanelComponent panelComponent = new PanelComponent();
	private OverlayPosition position;

	public void setPosition(final OverlayPosition position) {
		this.position = position;
	}

	public Dimension render(final Graphics2D graphics) {
		final Dimension dimension = this.panelComponent.render(graphics);
		this.panelComponent.getChildren().clear();
		return dimension;
	}
}
