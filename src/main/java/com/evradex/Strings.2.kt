/*
 * Holds a set of integer arrays in one process-wide singleton, nested as Strings.WhenMappings,
 * with no logic of its own. Each array is a lateinit var, so it starts unset and must be assigned
 * before any read. Every reader and writer shares the same instance, and nothing here checks the
 * size or contents of the arrays.
 */
package com.evradex

// Lookup tables that map the Language enum to the
// indexes used by several when-expressions. The tables are filled in elsewhere in the class.
object Strings {
    /**
     * Kotlin creates this nested object on first access, and it has no initializer, so touching it
     * leaves every array unset.
     */
    object WhenMappings {
        /**
         * Reading any of these fields before it is assigned throws
         * UninitializedPropertyAccessException. A lateinit property cannot hold null, so the only
         * way to test it is isInitialized on a property reference.
         */
        lateinit var languageMap0: IntArray
        lateinit var languageMap1: IntArray
        lateinit var languageMap2: IntArray
        lateinit var languageMap3: IntArray
        lateinit var languageMap4: IntArray
        lateinit var languageMap5: IntArray
        lateinit var languageMap6: IntArray
        lateinit var languageMap7: IntArray
        lateinit var languageMap8: IntArray
        lateinit var languageMap9: IntArray
        lateinit var languageMap10: IntArray
        lateinit var languageMap11: IntArray
        lateinit var languageMap12: IntArray
        lateinit var languageMap13: IntArray
        lateinit var languageMap14: IntArray
        lateinit var languageMap15: IntArray
        lateinit var languageMap16: IntArray
        lateinit var languageMap17: IntArray
        lateinit var languageMap18: IntArray
        lateinit var languageMap19: IntArray
        lateinit var languageMap20: IntArray
        lateinit var languageMap21: IntArray
        lateinit var languageMap22: IntArray
        lateinit var languageMap23: IntArray
        lateinit var languageMap24: IntArray
        lateinit var languageMap25: IntArray
        lateinit var languageMap26: IntArray
        lateinit var languageMap27: IntArray
        lateinit var languageMap28: IntArray
        lateinit var languageMap29: IntArray
        lateinit var languageMap30: IntArray
        lateinit var languageMap31: IntArray
        /**
         * Each field is a var, so a later assignment replaces the array for all readers. Writing
         * into an element changes the shared array in place for everyone who holds that reference.
         */
        lateinit var languageMap32: IntArray
        lateinit var languageMap33: IntArray
        lateinit var languageMap34: IntArray
        lateinit var languageMap35: IntArray
        lateinit var languageMap36: IntArray
        lateinit var languageMap37: IntArray
        lateinit var languageMap38: IntArray
        lateinit var languageMap39: IntArray
        lateinit var languageMap40: IntArray
        lateinit var languageMap41: IntArray
        lateinit var languageMap42: IntArray
        lateinit var languageMap43: IntArray
        lateinit var languageMap44: IntArray
        lateinit var languageMap45: IntArray
        lateinit var languageMap46: IntArray
        lateinit var languageMap47: IntArray
        lateinit var languageMap48: IntArray
        lateinit var languageMap49: IntArray
        lateinit var languageMap50: IntArray
        lateinit var languageMap51: IntArray
        lateinit var languageMap52: IntArray
        lateinit var languageMap53: IntArray
        lateinit var languageMap54: IntArray
        lateinit var languageMap55: IntArray
        /**
         * The fields run from 0 to 56 with no gaps, 57 arrays in all, each declared the same way.
         */
        lateinit var languageMap56: IntArray
    }
}
