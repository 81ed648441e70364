/*
 * Holds what an overlay shows: optional text at x and y, highlighted entities, a zone highlight
 * and a zone number. isEquivalent decides whether two overlays would look the same, and it treats
 * null like an empty overlay.
 */
package com.soldanex.gantt.app;

import com.soldanex.gantt.renderer.TGEntity;
import com.soldanex.util.UString;

class OverlayData {
	String text;
	int x;
	int y;
	TGEntity[] highlight;
	TGEntity zoneHighlight;
	int zone;

	/**
	 * Prepends the entity, so the newest one sits at index 0; a null entity is ignored.
	 */
	void addHighlight(TGEntity e) {
		if (e == null) {
			return;
		}
		if (highlight == null) {
			highlight = new TGEntity[] { e };
		} else {
			TGEntity[] t = highlight;
			highlight = new TGEntity[t.length + 1];
			highlight[0] = e;
			System.arraycopy(t, 0, highlight, 1, t.length);
		}
	}

	public boolean isEmpty() {
		return UString.isEmpty(text) && highlight == null
				&& zoneHighlight == null;
	}

	public static boolean isEquivalent(OverlayData d1, OverlayData d2) {
		if (d1 == d2) {
			return true;
		}
		if (d1 == null) {
			return d2.isEmpty();
		}
		if (d2 == null) {
			return d1.isEmpty();
		}
		// The text position matters only when text is shown, so two overlays without text are not
		// compared on x and y.
		if (!UString.isEmpty(d1.text)) {
			if (d1.x != d2.x || d1.y != d2.y) {
				return false;
			}
			if (!UString.equals(d1.text, d2.text)) {
				return false;
			}
		} else if (!UString.isEmpty(d2.text)) {
			return false;
		}
		int l1 = d1.highlight == null ? 0 : d1.highlight.length;
		int l2 = d2.highlight == null ? 0 : d2.highlight.length;
		if (l1 != l2) {
			return false;
		}
		// Compares entities by identity and in order, so the same entities added in another order
		// are not equivalent.
		if (l1 > 0) {
			for (int i = 0; i < l1; i++) {
				if (d1.highlight[i] != d2.highlight[i]) {
					return false;
				}
			}
		}
		if (d1.zoneHighlight != d2.zoneHighlight) {
			return false;
		}
		if (d1.zone != d2.zone) {
			return false;
		}
		return true;
	}

}
