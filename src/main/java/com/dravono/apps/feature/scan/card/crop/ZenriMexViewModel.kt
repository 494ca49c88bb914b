/*
 * The business card's reading: the cropped card (an image URL) goes to the server's OCR, and the
 * person read from it is saved as a contact at the event. A card on which no name is read saves
 * nothing and gives an error.
 */
package com.dravono.apps.feature.scan.card.crop

import androidx.lifecycle.viewModelScope
import com.dravono.apps.core.data.repository.OcrContactCreator
import com.dravono.apps.core.ui.base.BaseViewModel
import com.dravono.apps.core.ui.base.HasErrorMessage
import com.dravono.apps.core.ui.base.ViewModelDependencies
import com.dravono.apps.feature.scan.card.edit.ContactData
import kotlinx.coroutines.launch
import person.ConnectionContact

class ZenriMexViewModel(
    dependencies: ViewModelDependencies,
    private val ocrContactCreator: OcrContactCreator,
    private val eventId: String?,
) : BaseViewModel<CardCropState>(dependencies) {

    override fun initialize() {
        setState(CardCropState())
    }

    fun readCard(imageUrl: String) {
        setState(CardCropState(reading = true))
        viewModelScope.launch {
            runCatching {
                val read = ocrContactCreator.createOCRContact(imageUrl)
                check(!read.firstName.isNullOrBlank()) { "No name could be read on the card" }
                ocrContactCreator.createContact(
                    imageUrl,
                    ContactData(read.firstName.orEmpty(), read.lastName.orEmpty(), read.email, read.phone, read.jobTitle, read.organization),
                    eventId,
                    null,
                )
            }.onSuccess { setState(CardCropState(contact = it)) }
                .onFailure { setState(CardCropState(error = errorMessageProvider.getErrorMessage(it))) }
        }
    }
}

data class CardCropState(
    val reading: Boolean = false,
    val contact: ConnectionContact? = null,
    val error: String? = null,
) : HasErrorMessage {
    override fun getErrorMessage(): String? = error
}
