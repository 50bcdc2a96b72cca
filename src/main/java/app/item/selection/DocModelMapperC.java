/*
 * Wraps MailMessageMapper.map for loadSignedLetter, the reply path. There the mapped
 * LetterScreenModel is zipped with the current session before a reply is built from it. A receiver
 * or argument of the wrong type fails the cast and throws ClassCastException.
 */
package app.item.selection;

import app.document.model.DocModel;
import app.letter.model.LetterScreenModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import mail.mapper.MailMessageMapper;

final class DocModelMapperC extends FunctionReferenceImpl implements Function1 {
    DocModelMapperC(Object receiver) {
        super(1, receiver, MailMessageMapper.class, "map", "map(Lcom/melrinia/mobile/domain/model/doc/DocModel;)Lcom/melrinia/mobile/presentation/feature/letters/info/model/LetterScreenModel;", 0);
    }

    public final LetterScreenModel invoke(DocModel docModel) {
        return ((MailMessageMapper) this.receiver).map(docModel);
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((DocModel) p0);
    }
}
