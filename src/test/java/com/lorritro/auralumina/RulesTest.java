/*
 * Calls two static helpers directly in the test JVM without starting the client, so the shared
 * colorblindMode flag is set by hand.
 */
package com.lorritro.auralumina;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.lorritro.auralumina.client.ClientAuraData;
import com.lorritro.auralumina.client.gui.AuraLang;

import org.junit.jupiter.api.Test;

/** The colour filter and the translation fallbacks that every screen and the glow rest on. */
class RulesTest {
    @Test
    void filterColorOnlyActsInColourblindMode() {
        ClientAuraData.colorblindMode = false;
        assertEquals(0xFFFF0000, ClientAuraData.filterColor(0xFFFF0000));
        ClientAuraData.colorblindMode = true;
        try {
            assertEquals(0xFF908E00, ClientAuraData.filterColor(0xFFFF0000));
            assertEquals(0x44000000, ClientAuraData.filterColor(0x44000000));
        } finally {
            // The flag is static and shared by every test in this JVM, so it is reset to false
            // even when an assertion fails.
            ClientAuraData.colorblindMode = false;
        }
    }

    @Test
    void langFallsBackToTheKeyAndToTheFirstLanguage() {
        assertEquals("Furie", AuraLang.get("fury", "fr"));
        assertEquals("no_such_key", AuraLang.get("no_such_key", "en"));
        // An unknown language code falls back to the language whose word for save is Guardar.
        assertEquals("Guardar", AuraLang.get("save", "xx"));
    }
}
