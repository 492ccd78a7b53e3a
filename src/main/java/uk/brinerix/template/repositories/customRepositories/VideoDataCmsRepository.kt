package uk.brinerix.template.repositories.customRepositories

import uk.brinerix.template.repositories.CmsRepository
import uk.brinerix.template.repositories.CmsRepositoryImpl

/**
 * The CMS repository handed to the player library at start-up, through which it fetches asset and
 * video data. One instance serves the whole process.
 */
class VideoDataCmsRepository private constructor() : CmsRepository by CmsRepositoryImpl() {

    companion object {
        val instance: VideoDataCmsRepository by lazy { VideoDataCmsRepository() }
    }
}
