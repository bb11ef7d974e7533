// Stand-in for the client's overlays: holds the registered overlays and, as the client does each frame, draws them.
package net.runelite.client.ui.overlay;

import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Singleton;

@Singleton
public class OverlayManager {
	private final List<OverlayPanel> overlays = new ArrayList<>();

	public void add(final OverlayPanel overlay) {
		this.overlays.add(overlay);
	}

	public void remove(final OverlayPanel overlay) {
		this.overlays.remove(overlay);
	}

	public void render(final Graphics2D graphics) {
		this.overlays.forEach(overlay -> overlay.render(graphics));
	}
}
