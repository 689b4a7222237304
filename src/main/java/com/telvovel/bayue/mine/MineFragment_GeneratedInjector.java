/*
 * Declares one method that injects dependencies into a MineFragment instance.
 */
package com.telvovel.bayue.mine;

public interface MineFragment_GeneratedInjector {
  void injectMineFragment(MineFragment mineFragment);
}
