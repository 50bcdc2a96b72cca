/*
 * Assigns the presenter field of a DalveBexFragment directly, from outside its class.
 */
package dalvebex;

import app.jalnevel.ui.JalneVelPresenter;

public final class DalveBexFragmentAccessor {
    
    public static void setPresenter(DalveBexFragment target, JalneVelPresenter p) {target.presenter = p;}
    
}
