/*
 * Modifier node that holds a mutable value and reports itself as parent data. A parent layout that
 * reads the data therefore gets this node and can call getValue on it.
 */
package ui.layout;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ParentDataModifierNode;
import androidx.compose.ui.unit.Density;

public final class StateHolderNode extends Modifier.Node implements ParentDataModifierNode, ValueProvider {

    private Object value;

    public StateHolderNode(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    // Supplies this node itself as the parent data.
    @Override
    public Object modifyParentData(Density density, Object parentData) {
        return this;
    }
}
