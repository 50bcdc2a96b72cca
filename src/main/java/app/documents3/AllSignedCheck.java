/*
 * Scans a list of delete results and, if at least one succeeded, asks the presenter to load more
 * products. It is built as a no-argument Kotlin function so the presenter can run it as a
 * callback; invoke runs the scan and returns Unit.
 */
package app.documents3;

import app.model.DocDeleteResult;

import kotlin.Unit;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class AllSignedCheck
    extends Lambda
    implements Function0
{
    final List<DocDeleteResult> results;
    final OperationsPresenter presenter;

    AllSignedCheck(List<DocDeleteResult> results, OperationsPresenter presenter)
    {
        super(0);
        this.results = results;
        this.presenter = presenter;
    }

    // Reloads as soon as any of the results reports success.
    public final void checkAllSigned()
    {
        boolean anySucceeded;
        Iterable $this$any$iv;
        block2:
        {
            anySucceeded = false;
            $this$any$iv = (Iterable) results;
            // An empty collection skips the loop, leaving anySucceeded false, so nothing reloads.
            if (($this$any$iv instanceof Collection) && ((Collection) $this$any$iv).isEmpty())
            {
                break block2;
            }
            Iterator<DocDeleteResult> $this$any$iv$iterator = $this$any$iv.iterator();
            while ($this$any$iv$iterator.hasNext())
            {
                DocDeleteResult it = $this$any$iv$iterator.next();

                if (it.isSucceeded())
                {
                    anySucceeded = true;
                    // Stops at the first success; later results are not read.
                    break;
                }
            }
        }

        if (anySucceeded) {
            // Called at most once per run, however many results succeeded.
            OperationsPresenter.loadMoreProducts(presenter);
        }
    }

    @Override
    public Object invoke()
    {
        checkAllSigned();
        return Unit.INSTANCE;
    }
}
