package instruction.list;

import app.base.BaseView;

import app.channel.ContactChannel;

import java.util.List;

/**
 * Интерфейс представления списка инструкций.
 * Определяет контракты для отображения списка инструкций в пользовательском интерфейсе.
 *
 * @see BaseView Базовый интерфейс представления
 */
public interface InstructionListView extends BaseView {
    /**
     * Отображает список каналов связи
     *
     * @param channels список доступных каналов связи для отображения
     */
    void showItems(List<? extends ContactChannel> channels);


}
