package uk.brinerix.template.repositories.repositoryResponses;

import java.util.ArrayList;
import java.util.List;

import uk.brinerix.template.models.dto.Widgets;

/**
 * Answers of the widgets repository, one method an operation; result counts are the number of
 * widgets the operation touched.
 */
public interface WidgetsRepositoryResponse {

    void onGetAllWidgets(ArrayList<Widgets> list);

    void onGetWidget(Widgets res);

    void onAddAllWidgets(List<Long> ids);

    void onAddWidget(long id);

    void onDeleteAllWidgets(int result);

    void onRemoveWidget(int res);

    /** res is null and result 0 when no widget was stored under the id. */
    void onGetAndRemove(Widgets res, int result);

    void onError(Throwable t);
}
