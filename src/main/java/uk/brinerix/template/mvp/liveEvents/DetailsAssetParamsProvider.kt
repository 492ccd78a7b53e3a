/*
 * Supplier that calls the DetailsAssetParams factory on every invocation and returns its result.
 */
package uk.brinerix.template.mvp.liveEvents

import uk.brinerix.template.mvp.details.DetailsAssetParams

private object DetailsAssetParamsProvider : Function0<DetailsAssetParams> {
    override fun invoke(): DetailsAssetParams = DetailsAssetParams.createDetailsAssetParams();
}
