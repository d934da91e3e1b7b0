package com.obrario.router.annotation.model;

/**
 * 路由信息(一条路由表记录)
 * <p>
 * destinationText and graphText are resource id names, resolved at navigation time, not ids.
 */
public class RouteMeta {

    /**
     * FRAGMENT routes are navigated to; PROVIDER routes are instantiated once and handed back.
     */
    public enum RouteType {
        FRAGMENT,
        PROVIDER
    }

    /**
     * The fields are set only by the constructor and have no setters, so a RouteMeta is fixed once
     * built.
     */
    private RouteType type;
    private String destinationText;     // 目的地id名称
    private String graphText;           // 目的地所在导航图的id名称
    private Class<?> destination;       // 目的地类

    /**
     * The constructor is protected so that Postcard can extend it; other code goes through build.
     */
    protected RouteMeta(RouteType type, String destinationText, String graphText, Class<?> destination) {
        this.type = type;
        this.destinationText = destinationText;
        this.graphText = graphText;
        this.destination = destination;
    }

    public static RouteMeta build(RouteType type, String destinationText, String graphText, Class<?> destination) {
        return new RouteMeta(type, destinationText, graphText, destination);
    }

    public RouteType getType() {
        return type;
    }

    public String getDestinationText() {
        return destinationText;
    }

    public String getGraphText() {
        return graphText;
    }

    public Class<?> getDestination() {
        return destination;
    }
}
