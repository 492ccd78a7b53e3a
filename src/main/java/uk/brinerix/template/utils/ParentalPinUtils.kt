package uk.brinerix.template.utils

import se.melravel.tvepg.model.Content
import uk.brinerix.template.models.dto.AccountInfoResponse
import uk.brinerix.template.mvp.base.BasePresenter

/**
 * Helper class for parental control
 */
object ParentalPinUtils {
    /**
     * Method that checks if the Parental Pin is inserted.
     * If pin is not inserted and parental control is active, check if any age rating
     * of the content has the setting's country code and a higher level.
     * Call the listener to ask for the pin, or to tell that parental control is not active.
     *
     * @param channel Content
     * @param parentalPinListener callback when pin validation is required
     * @return true if the listener was called
     */
    fun checkForParentalControl(channel: Content, parentalPinListener: ParentalPinListener): Boolean {
        // Content without age ratings never asks for a pin and never calls the listener.
        val ageRating = channel.ageRating ?: return false

        val parentalControls: AccountInfoResponse.ParentalControls = BasePresenter.getInstance().userInfo.parentalControls
        //Check if pin has been inserted
        return if (!AppUtils.hasInsertedParentalPin()) {
            //Pin not inserted, check if parental control is active
            if (BasePresenter.getInstance().hasParentalControlsActive() &&
                    (parentalControls.isEnabled) &&
                    (parentalControls.setting?.id != 0)
                    ) {
                var ask = false //default is don't ask for parental pin
                // Only ratings for the setting's country count, and one rating above the setting's
                // level is enough to ask.
                for (rating in ageRating) {
                    //check if the country ratings are equal and rating level is higher
                    if (rating.countryCode == parentalControls.setting.countryCode &&
                            rating.level > parentalControls.setting.level) {
                        ask = true //ask for pin
                        break
                    }
                }

                if (ask) {
                    parentalPinListener.askForPin()
                    return true
                }

                // Control is active but no rating exceeds the level, so the listener is not
                // called.
                return false
            } else {
                parentalPinListener.pinNotActive() //parental pin control is not active, do not ask for pin
                // Returns true because the listener was called, even though no pin is needed.
                return true
            }
        } else{
            //pin has been inserted, no need to ask for pin
            false
        }
    }

    /**
     * A call that returns true has called exactly one of these.
     */
    interface ParentalPinListener {
        fun askForPin()

        fun pinNotActive()
    }
}
