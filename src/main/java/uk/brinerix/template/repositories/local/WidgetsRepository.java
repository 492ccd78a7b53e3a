package uk.brinerix.template.repositories.local;

import uk.brinerix.template.models.dto.Widgets;
import uk.brinerix.template.repositories.repositoryResponses.WidgetsRepositoryResponse;

/**
 * Hands widgets over between screens by id (a fragment gets only the id in its arguments and
 * takes the widget back when it builds its view). A null response is allowed.
 */
public interface WidgetsRepository {

    void addWidget(Widgets widget, WidgetsRepositoryResponse widgetsRepositoryResponse);

    void getAndRemove(long id, WidgetsRepositoryResponse widgetsRepositoryResponse);

    void deleteAllWidgets(WidgetsRepositoryResponse widgetsRepositoryResponse);
}
