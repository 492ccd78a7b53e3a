package uk.brinerix.template.adapters;

import java.util.List;

import uk.brinerix.template.models.custom.PlayerContent;

/**
 * A player's channel list that takes further pages of items.
 */
public interface BasePlayerAdapter {
    void addItems(List<PlayerContent> dataSet);
}
