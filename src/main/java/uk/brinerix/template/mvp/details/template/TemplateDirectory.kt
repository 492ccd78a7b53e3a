/*
 * Maps details-page template keys to the fully qualified class names of the fragments that render
 * them, in a companion-level table shared by every caller. initTemplate has to run before
 * searchTemplate; until then the table is null and every lookup falls back to TemplateDetailsA.
 */
package uk.brinerix.template.mvp.details.template

import uk.brinerix.template.mvp.details.template.views.TemplateDetails
import uk.brinerix.template.mvp.details.template.views.TemplateDetailsA
import uk.brinerix.template.mvp.details.template.views.TemplateDetailsF
import uk.brinerix.template.mvp.details.template.views.TemplateDetailsG
import uk.brinerix.template.mvp.details.template.views.TemplateDetailsH

class TemplateDirectory {


    companion object {


        private const val templateKeyDef = "details_page"

        private const val templateKeyF = "details_page_F"

        private const val templateKeyA = "details_page_A"

        private const val templateKeyG = "details_page_G"

        private const val templateKeyH = "details_page_H";

        private  var directoryTable  : HashMap<String,String>? = null

        fun initTemplate ( ){
            // Each call replaces the whole table with a new map.
            directoryTable = hashMapOf<String,String>(
                templateKeyA to TemplateDetailsA::class.java.name,
                templateKeyF to TemplateDetailsF::class.java.name ,
                templateKeyG to TemplateDetailsG::class.java.name,
                templateKeyH to TemplateDetailsH::class.java.name  ,
                templateKeyDef to TemplateDetails::class.java.name


            )
        }


        fun searchTemplate (key : String): String {
            var ret = directoryTable?.get(key)
            // Covers both an unknown key and a table not yet built:
            // searchTemplate("details_page_Z") returns TemplateDetailsA's class name and prints
            // the key.
            if (ret == null) {
                ret = TemplateDetailsA::class.java.name
                println(" **** Error : no class found the given key  **** $key /n so loading default template")

            }
            return ret!!
        }

    }
}
