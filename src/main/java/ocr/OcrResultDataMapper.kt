/*
 * Turns the fields the server's OCR read from a card into OcrContactData.
 */
package ocr

import com.dravono.apps.android.coreapi.fragment.OCRPersonInfoFragment
import com.dravono.apps.feature.scan.card.edit.OcrContactData

class OcrResultDataMapper {
    fun map(fragment: OCRPersonInfoFragment) = with(fragment) {
        OcrContactData(firstName, lastName, email, phone, jobTitle, organization)
    }
}
