package uk.brinerix.template.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import uk.brinerix.template.models.dto.AssetScreen;
import uk.brinerix.template.models.dto.Blocks;
import uk.brinerix.template.models.dto.PlaylistAssetsResponse;
import uk.brinerix.template.models.dto.Widgets;

/**
 * Turns CMS responses into the shapes the screens and widgets use.
 */
public class ParsingUtils {

    /**
     * The absolute URL of the next page, or null on the last page or without pagination.
     */
    public static String parsePlaylistNextPageUrl(PlaylistAssetsResponse response) {
        if (response == null || response.getPagination() == null || response.getPagination().getUrl() == null) {
            return null;
        }
        String next = response.getPagination().getUrl().getNext();
        return next == null || next.isEmpty() ? null : next;
    }

    /**
     * Rewrites the screen in place for display: widgets without playlist content are dropped,
     * blocks left empty go too, and each block's widgets are put in position order.
     */
    public static void parseAssetScreenIntoBlocks(AssetScreen screen) {
        if (screen == null || screen.getBlocks() == null) return;
        Iterator<Blocks> blocks = screen.getBlocks().iterator();
        while (blocks.hasNext()) {
            Blocks block = blocks.next();
            List<Widgets> widgets = block.getContent() != null ? new ArrayList<>(block.getContent()) : new ArrayList<>();
            Iterator<Widgets> iterator = widgets.iterator();
            while (iterator.hasNext()) {
                Widgets widget = iterator.next();
                if (widget.getPlaylist() == null || widget.getPlaylist().getContents() == null
                        || widget.getPlaylist().getContents().isEmpty()) {
                    iterator.remove();
                }
            }
            Collections.sort(widgets, (a, b) -> Integer.compare(a.getPosition(), b.getPosition()));
            block.setContent(widgets);
            if (widgets.isEmpty()) blocks.remove();
        }
    }

    /**
     * All widgets of the blocks, in block order. With forceHorizontalOrientation every widget's
     * layout is set to scroll horizontally.
     */
    public static ArrayList<Widgets> getPlaylistsFromBlocks(List<Blocks> blocks, boolean forceHorizontalOrientation) {
        ArrayList<Widgets> widgets = new ArrayList<>();
        if (blocks == null) return widgets;
        for (Blocks block : blocks) {
            if (block.getContent() == null) continue;
            for (Widgets widget : block.getContent()) {
                if (forceHorizontalOrientation && widget.getLayout() != null) {
                    widget.getLayout().setOrientation("horizontal");
                }
                widgets.add(widget);
            }
        }
        return widgets;
    }
}
