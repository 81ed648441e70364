package com.soldanex.extensions.fields;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Locale;

import org.junit.jupiter.api.Test;

class CustomFieldsServiceTest {

    @Test
    void customFieldsOfThePluginsAreListedAndLabelled() {
        CustomFieldsService service = CustomFieldsService.get();
        assertTrue(service.hasCustomFields());
        assertEquals("budgetline", service.getCustomFields().get(0).getFieldName());
        assertEquals("budgetline", service.getCustomFieldLabel("budgetline", Locale.ENGLISH));
        assertEquals("", service.getCustomFieldLabel("unknown", Locale.ENGLISH));
    }
}
