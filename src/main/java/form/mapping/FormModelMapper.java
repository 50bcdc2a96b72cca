/*
 * Turns form DTOs into UI models, mapping each field and, through the same method, all its nested
 * children, and turns constructor document models into menu items. The private constructor leaves
 * one shared instance, reachable under two names.
 */
package form.mapping;

import model.FieldDataMapper;

import payment.hcs.FormUiModel;

import dto.FormDto;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import app.mapper2.ListMapper;

import app.constructordocs.ConstructorDocModel;
import app.constructorlist.ConstructorDocumentItemModel;

public final class FormModelMapper extends ListMapper<FormDto, FormUiModel> {

    public static final FormModelMapper instance = new FormModelMapper();
    public static final FormModelMapper INSTANCE = instance;
    private FormModelMapper(){}

    @Override
    public FormUiModel map(FormDto from) {
        return new FormUiModel(
                from.getId(),
                from.getName(),
                from.getTitle(),
                from.getType(),
                mapFields(from.getFields()),
                from.getDescription()
        );
    }

    /**
     * Children are mapped by this same method, so nesting of any depth is copied; an empty list
     * yields an empty list.
     */
    private List<FormUiModel.FieldUiModel> mapFields(List<FormDto.FieldDto> list) {
        // Every property value becomes its String.valueOf text, so null becomes "null" and the
        // options list also appears here as text, with the LinkedHashMap keeping property order.
        // When the options property is a list, only its map entries become options through
        // FieldDataMapper, so [{...}, "x"] yields one option; any other value yields an empty
        // list.
        return list.stream().map(field -> new FormUiModel.FieldUiModel(
                field.getId(),
                field.getType(),
                field.getLabel(),
                instance.mapFields(field.getChildren()),
                field.isRequired(),
                field.getProperties().entrySet().stream().collect(
                        Collectors.toMap(Map.Entry::getKey, e -> String.valueOf(e.getValue()),
                                (first, second) -> second, LinkedHashMap::new)),
                field.getProperties().get("options") instanceof List<?> opts ?
                        opts.stream().filter(Map.class::isInstance)
                                .map(op -> (Map<String, Object>) op)
                                .map(FieldDataMapper::map)
                                .collect(Collectors.toList()) : Collections.emptyList())
        ).collect(Collectors.toList());
    }

    /**
     * A document type of the constructor as the constructor's menu lists it: its name, title,
     * whether it may be created, its scenario and the actions its form asks for.
     */
    public ConstructorDocumentItemModel map(ConstructorDocModel from) {
        return new ConstructorDocumentItemModel(from.getName(), from.getTitle(), from.isEnabled(), from.getScenario(), from.getActions());
    }

    /**
     * The same as map(ConstructorDocModel), under the name the document list's grouping uses.
     */
    public ConstructorDocumentItemModel convert(ConstructorDocModel from) {
        return map(from);
    }
}
