package instruction.list;

import app.api2.FlagService;

import app.base.BasePresenter;

import app.channel.ContactChannel;

import kotlin.collections.CollectionsKt;

import app.rx.ObservableUtils;

/**
 * @see InstructionListView Интерфейс представления списка инструкций
 *
 * Особенности:
 * - Автоматически загружает список при прикреплении к представлению
 */
public final class InstructionListPresenter extends BasePresenter<InstructionListView, FlagService> {
    public InstructionListPresenter(FlagService interactor) {
        super(interactor);
    }

    /**
     * Переопределенный метод прикрепления представления.
     * Запускает процесс загрузки списка при инициализации представления.
     */
    @Override
    public void attachView(InstructionListView view) {
        // Loading runs after super.attachView so that the synchronous branches can already reach
        // the view.
        super.attachView(view);
        loadInstructions();
    }

    /**
     * Загружает список каналов связи.
     * Если пользовательский канал доступен, подписывается на его текст и, если он не пуст,
     * добавляет его в конец списка.
     * При ошибках возвращает полный список каналов связи.
     */
    private void loadInstructions() {
        // Without the custom channel there is no subscription, and the standard list is shown at
        // once.
        if(getInteractor().isCustomChannelEnabled()) {
            var disposable = ObservableUtils.from(getInteractor().observeCustomChannel())
                    .subscribe(query -> {
                                if (!query.isEmpty()) {
                                    // The view is re-read on every emission because emissions can
                                    // arrive after the view has been detached.
                                    InstructionListView view = getView();
                                    if (view != null) {
                                        // The custom channel is appended after the standard ones.
                                        // For example, [A, B] becomes [A, B, custom].
                                        view.showItems(CollectionsKt.plus(ContactChannel.Companion.getChannels(), new ContactChannel.CustomChannel(query)));
                                    }
                                } else {
                                    InstructionListView view = getView();
                                    if (view != null) {
                                        view.showItems(ContactChannel.Companion.getChannels());
                                    }
                                }

                            },
                            error -> {
                                InstructionListView view = getView();
                                if (view != null) {
                                    view.showItems(ContactChannel.Companion.getChannels());
                                }
                            }
                    );


            // Tracked by the presenter. Without this call, the subscription handle would be
            // dropped.
            addDisposable(disposable);
        } else {
            InstructionListView view = getView();
            if (view != null) {
                view.showItems(ContactChannel.Companion.getChannels());
            }
        }
    }
}
