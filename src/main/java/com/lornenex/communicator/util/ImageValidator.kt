package com.lornenex.communicator.util

import com.lornenex.tamarack.model.FileDetails
import java.util.regex.Pattern

/**
 * Class to validate message attachments and files to determine whether they are
 * an image.
 */
class ImageValidator {

   /**
    * A null name gives false. The whole name must match, at least one word char must precede the
    * extension, and the extension is case-insensitive.
    */
   fun validate(fileName: String?) =
        fileName?.let {
            IMAGE_PATTERN.matcher(it).matches()
        } ?: false

   fun validate(fileDetails: FileDetails) =
        validate(fileDetails.fileName) || fileDetails.contentType?.startsWith("image") ?: false

   companion object {

       /**
        * Matches files with "jpeg", "jpg", "png", "gif", "bmp" and "webp" extensions in file names such as:
        * "icon.png", "bird.png", "game.bmp", "music-notes.gif" or names with multiple periods:
        * "multiple.periods.png". Negative examples: "png" and "Contract.pdf"
        */
       private val IMAGE_PATTERN =
           Pattern.compile("([\\w]+.*(\\.(?i)(jpeg|jpg|png|gif|bmp|webp))\$)")
   }
}
