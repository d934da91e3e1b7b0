package com.obrario.router.core.template;

/**
 * Router路由继承接口,用于设定可发送的规则/规范
 */
public interface IProvider {
}
