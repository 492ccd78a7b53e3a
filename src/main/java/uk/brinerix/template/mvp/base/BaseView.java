package uk.brinerix.template.mvp.base;

import uk.brinerix.template.models.dto.Error;

/**
 * What every presenter tells its screen: whether it is loading, and errors from its calls.
 */
public interface BaseView {
    void displayLoading(boolean isLoading);

    void onError(Error error);
}
