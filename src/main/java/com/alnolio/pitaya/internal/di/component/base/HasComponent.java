package com.alnolio.pitaya.internal.di.component.base;

/**
 * Interface representing a contract for clients that contains a component for
 * dependency injection.
 */
public interface HasComponent<C> {
  /**
   * Returns the component that the caller uses to inject its own fields.
   */
  C getComponent();
}
