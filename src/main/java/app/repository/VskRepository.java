package app.repository;

import app.component.ServiceGroup14;

/**
 * The remote signing confirmation (VSK) repository as the documents menu holds it: this device's
 * state and its registration.
 */
public interface VskRepository extends ServiceGroup14 {
}
