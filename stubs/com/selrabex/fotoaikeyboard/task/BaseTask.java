package com.selrabex.fotoaikeyboard.task;

/**
 * Stand-in for two outside bases that share this name in the copied code: the Five ad SDK's retried
 * background task (priority, viewContext, probe) and Play asset delivery's record base (identifier, name).
 */
public class BaseTask {
    public int priority;
    public int taskType;
    public Object viewContext;
    public final int identifier;
    public final String name;

    public BaseTask() {
        this(0, (String) null);
    }

    public BaseTask(int priority, int taskType) {
        this(0, (String) null);
        this.priority = priority;
        this.taskType = taskType;
    }

    public BaseTask(int identifier, String name) {
        this.identifier = identifier;
        this.name = name;
    }

    public boolean probe() {
        return false;
    }
}
